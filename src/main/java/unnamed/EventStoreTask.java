package unnamed;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function1;

/** Stores one record in the event store's database: kind 0 a played event, 1 an ad event. */
public final class EventStoreTask implements Function1<SQLiteDatabase, Boolean> {
    public final EventStore store;
    public final EventRecord record;
    public final int kind;

    public EventStoreTask(EventStore store, EventRecord record, int kind) {
        this.store = store;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(SQLiteDatabase db) {
        return EventStore.insert(db, kind == 1 ? EventStore.AD_EVENTS : EventStore.EVENTS, record);
    }
}
