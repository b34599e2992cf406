package unnamed;

/** Hands a task's outcome on: `awaiter` gives the result, `completer` takes it. */
public final class TaskNotifier {
    public final TaskAwaiter awaiter;
    public final CachedTask completer;

    public TaskNotifier(TaskAwaiter awaiter, CachedTask completer) {
        this.awaiter = awaiter;
        this.completer = completer;
    }
}
