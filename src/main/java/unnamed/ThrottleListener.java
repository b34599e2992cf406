package unnamed;

/** A network monitor (Coil's NetworkObserver): whether some network has internet, and its end. */
public interface ThrottleListener {
    boolean hasInternetConnection();

    /** Stops watching the networks. */
    void shutdown();
}
