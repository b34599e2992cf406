package unnamed;

/**
 * Watches whether the device is online (Coil's NetworkObserver), until shut down.
 */
public interface NetworkObserver {
    boolean isOnline();

    void shutdown();
}
