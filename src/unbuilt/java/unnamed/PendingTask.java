package unnamed;

/**
 * A task that waits to run on an event thread.
 */
public abstract class PendingTask implements Runnable {
}
