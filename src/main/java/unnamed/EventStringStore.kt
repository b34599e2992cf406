package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

/**
 * The queue of event records that the push SDK has not sent yet (minevel_event_string): each
 * record's JSON text and the time it was made, oldest first.
 */
class EventStringStore(@JvmField val kind: Int, @JvmField val readOnly: Boolean) : EventDatabase() {

    fun insert(event: AnalyticsParams, timestamp: Long) {
        val values = ContentValues()
        values.put("event_string", event.toString())
        values.put("timestamp", timestamp)
        try {
            (writableDb as SQLiteDatabase).insert("minevel_event_string", null, values)
        } catch (th: Throwable) {
            Log2.logger.error(th, "create event failed")
            onError(th)
        }
    }

    fun onError(th: Throwable) {
        onDatabaseError(th)
    }

    /** Up to [limit] queued records, oldest first, by row id. */
    fun oldest(limit: Int): LinkedHashMap<Long, String> {
        val rows = LinkedHashMap<Long, String>()
        (writableDb as SQLiteDatabase).query(
            "minevel_event_string", arrayOf("_id", "event_string"), null, null, null, null, "timestamp ASC", limit.toString()
        ).use { cursor ->
            while (cursor.moveToNext()) rows[cursor.getLong(0)] = cursor.getString(1)
        }
        return rows
    }

    fun delete(ids: Collection<Long>) {
        val db = writableDb as SQLiteDatabase
        for (id in ids) db.delete("minevel_event_string", "_id = ?", arrayOf(id.toString()))
    }

    companion object {
        @JvmField
        var instance: EventStringStore? = null

        @JvmField
        val LOCK = Any()
    }
}
