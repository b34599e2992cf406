package unnamed;

/**
 * Merged runnables, told apart by kind: 21 a media route provider's new discovery pass once its
 * active scans are over.
 */
public final class TrackerCallback implements Runnable {
    public final int kind;
    public final Object target;

    public TrackerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 21:
                ((TooltipManager) this.target).updateDescriptor();
                return;
            default:
                throw new IllegalStateException("TrackerCallback kind " + this.kind);
        }
    }
}
