package unnamed;

/** The request queue's network (the HTTP library's Network) that ContactFormBinding's queue role keeps. */
public interface RequestNetwork {
}
