package unnamed;

/** A pending piece of work of a PendingWorkSet, dropped from it when its job completes. */
public class PendingWork {
}
