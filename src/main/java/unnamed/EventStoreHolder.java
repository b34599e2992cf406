package unnamed;

/** Holds the event store that its tasks work on. */
public final class EventStoreHolder {
    public final LogEventDatabase store;

    public EventStoreHolder(LogEventDatabase store) {
        this.store = store;
    }
}
