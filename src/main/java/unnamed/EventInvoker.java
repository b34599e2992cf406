package unnamed;

/**
 * One queued listener event: called with each listener in turn.
 */
public interface EventInvoker {
    void invoke(Object listener);
}
