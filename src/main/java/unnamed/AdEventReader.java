package unnamed;

import kotlin.jvm.functions.Function1;

/** Takes the oldest ad event out of the store (null when none is left). */
public final class AdEventReader implements Function1<EventStore, EventRecord> {
    public static final AdEventReader INSTANCE = new AdEventReader();

    @Override
    public EventRecord invoke(EventStore store) {
        return store.pop(EventStore.AD_EVENTS);
    }
}
