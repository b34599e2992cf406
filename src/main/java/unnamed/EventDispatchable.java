package unnamed;

/**
 * Told, per listener, that a round of events has been sent, with the flags of the events sent.
 */
public interface EventDispatchable {
    void onEventsFinished(Object listener, EventFlags flags);
}
