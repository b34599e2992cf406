package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The push SDK's SQLite files: kind 0 holds the logged events (name, time, parameters), kind 1
 * the queued event records (their JSON text and time) until they are sent.
 */
class MinevelDbHelper(
    context: Context,
    name: String,
    factory: SQLiteDatabase.CursorFactory?,
    version: Int,
    private val kind: Int
) : SQLiteOpenHelper(context, name, factory, version) {

    override fun onCreate(db: SQLiteDatabase) {
        if (kind == 1) {
            db.execSQL("CREATE TABLE IF NOT EXISTS minevel_event_string (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_string TEXT, timestamp INTEGER)")
        } else {
            db.execSQL("CREATE TABLE IF NOT EXISTS minevel_logged_event (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, timestamp INTEGER, parameters TEXT)")
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onCreate(db)
    }
}
