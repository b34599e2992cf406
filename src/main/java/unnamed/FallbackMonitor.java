package unnamed;

/**
 * The network observer used when the network can't be watched: always online.
 */
public final class FallbackMonitor implements NetworkObserver {
    public final int kind;

    public FallbackMonitor(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isOnline() {
        return true;
    }

    @Override
    public void shutdown() {
    }
}
