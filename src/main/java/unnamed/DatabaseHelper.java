/*
 * Creates the event table, with an autoincrement id, event text and time. IF NOT EXISTS makes a
 * repeated call harmless.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Creates the push SDK's event table.
 */
public class DatabaseHelper {
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS minevel_event_string (_id INTEGER PRIMARY KEY AUTOINCREMENT, event TEXT NOT NULL, time INTEGER NOT NULL)");
    }
}
