package unnamed;

/**
 * What a player analytics collector's state change is handed: the session that sends the event
 * and the factory of its event records.
 */
public final class EventContext {
    public final CollectorSession session;
    public final EventDataFactory eventFactory;

    public EventContext(CollectorSession session, EventDataFactory eventFactory) {
        this.session = session;
        this.eventFactory = eventFactory;
    }
}
