package unnamed;

/** A task that was awaited failed: its cause is the task's exception. */
public final class TaskAwaitException extends Exception {
    public TaskAwaitException(Throwable cause) {
        super(cause);
    }
}
