package unnamed;

/** The executor a TaskRunner drains on: tells when it should yield and takes the rest back. */
public interface FusedApi {
    boolean shouldYield(TaskRunner runner);

    void reschedule(TaskRunner runner, Runnable task);
}
