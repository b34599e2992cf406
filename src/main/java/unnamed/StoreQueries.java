package unnamed;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function1;

/** Queries on the event store's database. */
public final class StoreQueries {
    /** Deletes every stored event; answers how many rows went. */
    public static final Function1<SQLiteDatabase, Integer> DELETE_ALL =
            db -> db.delete(EventStore.EVENTS, null, null) + db.delete(EventStore.AD_EVENTS, null, null);

    private StoreQueries() {
    }
}
