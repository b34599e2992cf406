/*
 * Base for SQLite tables used as event queues, each instance naming its table. insertEvent writes
 * a row of session id, timestamp and data. pollEvent reads the row with the lowest
 * event_timestamp, deletes it by its _id and returns its EventRecord, removing each event as it is
 * handed out. readEvents turns cursor rows into StoredEvent objects that pair the row id with the
 * record.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class EventTable {
    /**
     * Session events come before ad events in this list.
     */
    public static final List DEFAULT_TABLES =
            ArrayUtilsKt.listOf(new EventTable[] {SessionEventsTable.INSTANCE, AdEventsTable.INSTANCE});
    public final String tableName;

    public EventTable(String tableName) {
        this.tableName = tableName;
    }

    public static ArrayList readEvents(Cursor cursor) {
        // An empty result makes moveToFirst return false, which yields an empty list. Otherwise
        // rows are read from the first until the cursor moves past the last.
        if (!cursor.moveToFirst()) {
            return new ArrayList();
        }
        ArrayList events = new ArrayList(cursor.getCount());
        while (!cursor.isAfterLast()) {
            // Column indexes are looked up by name for each row; getColumnIndexOrThrow throws
            // IllegalArgumentException if the query lacks a column.
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
            String sessionId = cursor.getString(cursor.getColumnIndexOrThrow("session_id"));
            long timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("event_timestamp"));
            String data = cursor.getString(cursor.getColumnIndexOrThrow("event_data"));
            // requireNonNull makes a row with a null session_id or event_data fail with
            // NullPointerException instead of producing a record with a null field.
            events.add(
                    new StoredEvent(
                            id,
                            new EventRecord(
                                    timestamp,
                                    Objects.requireNonNull(sessionId),
                                    Objects.requireNonNull(data))));
            cursor.moveToNext();
        }
        return events;
    }

    public final EventRecord pollEvent(SQLiteDatabase database) {
        List columns =
                ArrayUtilsKt.listOf(
                        new String[] {"_id", "session_id", "event_timestamp", "event_data"});
        String tableName = this.tableName;
        // Orders by event_timestamp ascending with a limit of "1", so the query targets the single
        // oldest event.
        Cursor cursor =
                SqlDatabaseHelper.query(
                        database, tableName, columns, null, "event_timestamp ASC", "1", 60);
        ArrayList events;
        // If reading throws, the finally block passes the cursor and the error to
        // Functions.closeFinally before the error propagates. On success the cursor is closed just
        // after this block.
        try {
            events = readEvents(cursor);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Functions.closeFinally(cursor, th);
            }
        }
        cursor.close();
        // Any row count other than exactly one, such as an empty table, returns null and deletes
        // nothing.
        if (events.size() != 1) {
            return null;
        }
        StoredEvent storedEvent = (StoredEvent) CollectionsKt.t0(events);
        // The row is removed by _id before its record is returned. If the delete does not report
        // exactly one row, SQLiteException is thrown and no event is returned.
        if (SqlDatabaseHelper.delete(
                        database,
                        tableName,
                        "_id = ?",
                        ArrayUtilsKt.singletonList(String.valueOf(storedEvent.id)))
                != 1) {
            throw new SQLiteException("Cannot delete row");
        }
        return storedEvent.record;
    }

    public final boolean insertEvent(SQLiteDatabase database, EventRecord eventRecord) {
        Position[] entries = {
            new Position("session_id", eventRecord.sessionId),
            new Position("event_timestamp", eventRecord.timestamp),
            new Position("event_data", eventRecord.data)
        };
        ContentValues contentValues = new ContentValues(3);
        // Each pair is stored through the ContentValues.put overload that matches its runtime
        // type, and null is stored with putNull. The types tested do not overlap, so the order of
        // the checks does not change the outcome.
        for (int i = 0; i < 3; i++) {
            Position entry = entries[i];
            String key = (String) entry.first;
            Object value = entry.second;
            if (value == null) {
                contentValues.putNull(key);
            } else if (value instanceof String) {
                contentValues.put(key, (String) value);
            } else if (value instanceof Integer) {
                contentValues.put(key, (Integer) value);
            } else if (value instanceof Long) {
                contentValues.put(key, (Long) value);
            } else if (value instanceof Boolean) {
                contentValues.put(key, (Boolean) value);
            } else if (value instanceof Float) {
                contentValues.put(key, (Float) value);
            } else if (value instanceof Double) {
                contentValues.put(key, (Double) value);
            } else if (value instanceof byte[]) {
                contentValues.put(key, (byte[]) value);
            } else if (value instanceof Byte) {
                contentValues.put(key, (Byte) value);
            } else if (value instanceof Short) {
                contentValues.put(key, (Short) value);
            } else {
                // Any other type is reported and ends the method with false before insert runs, so
                // no partial row is written.
                Logger2.reportError(value.getClass().getCanonicalName(), key, "Illegal value type ");
                return false;
            }
        }
        // SQLiteDatabase.insert returns -1 on failure, which becomes false here.
        return database.insert(this.tableName, null, contentValues) != -1;
    }
}
