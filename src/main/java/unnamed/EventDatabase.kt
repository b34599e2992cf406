package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseCorruptException

/**
 * The logged-event table of the push SDK (minevel_logged_event): its helper and open database.
 * Listeners hear of each stored event through [notifyChanged].
 */
open class EventDatabase {
    @JvmField
    var helper: Any? = null

    @JvmField
    var writableDb: Any? = null

    @JvmField
    val listeners = java.util.concurrent.CopyOnWriteArrayList<Runnable>()

    /** A corrupt database is recreated empty; other errors are only logged. */
    fun onDatabaseError(th: Throwable) {
        val db = writableDb as SQLiteDatabase? ?: return
        if (th !is SQLiteDatabaseCorruptException) return
        try {
            db.execSQL("DROP TABLE IF EXISTS minevel_logged_event")
            db.execSQL("DROP TABLE IF EXISTS minevel_event_string")
            (helper as MinevelDbHelper).onCreate(db)
        } catch (e: Throwable) {
            Log2.logger.warn(e, "database rebuild failed")
        }
    }

    fun notifyChanged() {
        listeners.forEach { it.run() }
    }

    class Holder {
        @Volatile
        private var instance: EventDatabase? = null

        fun getInstance(context: Context): EventDatabase =
            instance ?: synchronized(this) {
                instance ?: EventDatabase().also {
                    it.helper = MinevelDbHelper(context.applicationContext, "minevel_logged_event.db", null, 1, 0)
                    instance = it
                }
            }
    }

    companion object {
        @JvmField
        val holder = Holder()
    }
}
