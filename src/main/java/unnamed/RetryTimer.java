package unnamed;

/** A retry that fires once its pending time is set: `fire` runs the retry action. */
public final class RetryTimer {
    public long pendingTime;
    public final Runnable action;

    public RetryTimer(Runnable action) {
        this.action = action;
    }

    public final void fire() {
        this.action.run();
    }
}
