package unnamed;

/** A task that a delayed post runs. */
public interface ScheduledTask {
    void execute();
}
