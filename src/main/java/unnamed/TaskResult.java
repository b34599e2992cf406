package unnamed;

/** A task that also records whether it was completed by cancellation. */
public class TaskResult extends CachedTask {
    public boolean completed;
}
