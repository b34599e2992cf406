package unnamed;

/** Holds the task to run once a transport has paused. */
public final class TransportHolder {
    public final PauseTask task;

    public TransportHolder(PauseTask task) {
        this.task = task;
    }
}
