package unnamed;

import kotlin.jvm.functions.Function1;

/** Takes the oldest played event out of the store (null when none is left). */
public final class EventReader implements Function1<EventStore, EventRecord> {
    public static final EventReader INSTANCE = new EventReader();

    @Override
    public EventRecord invoke(EventStore store) {
        return store.pop(EventStore.EVENTS);
    }
}
