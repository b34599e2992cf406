package unnamed;

/** One of the request queue's network dispatcher threads (ContactFormBinding's queue role keeps four slots). */
public class RequestDispatcher extends Thread {
}
