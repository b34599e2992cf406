package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The analytics collector's database of events not sent yet: one table of played events, one of
 * ad events, each row an event's time, impression id and JSON.
 */
public final class EventStore {
    public static final String EVENTS = "events";
    public static final String AD_EVENTS = "adEvents";

    public final SQLiteOpenHelper database;

    public EventStore(Context context) {
        this.database = new SQLiteOpenHelper(context, "bitmovin_analytics_events.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String table : new String[] {EVENTS, AD_EVENTS}) {
                    db.execSQL("CREATE TABLE " + table + " (event_time INTEGER, session_id TEXT, event_data TEXT)");
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Adds a record to a table. */
    public static boolean insert(SQLiteDatabase db, String table, EventRecord record) {
        ContentValues values = new ContentValues();
        values.put("event_time", record.time);
        values.put("session_id", record.sessionId);
        values.put("event_data", record.payload);
        return db.insert(table, null, values) != -1;
    }

    /** Takes the oldest record out of a table, or null when it is empty. */
    public EventRecord pop(String table) {
        SQLiteDatabase db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            EventRecord record = null;
            try (Cursor cursor = db.query(table, new String[] {"rowid", "event_time", "session_id", "event_data"}, null, null,
                    null, null, "event_time ASC, rowid ASC", "1")) {
                if (cursor.moveToFirst()) {
                    record = new EventRecord(cursor.getLong(1), cursor.getString(2), cursor.getString(3));
                    db.delete(table, "rowid = ?", new String[] {Long.toString(cursor.getLong(0))});
                }
            }
            db.setTransactionSuccessful();
            return record;
        } finally {
            db.endTransaction();
        }
    }
}
