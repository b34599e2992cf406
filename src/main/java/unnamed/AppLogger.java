package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.functions.Function1;

/** Helpers of the player analytics collector (its event database). */
public final class AppLogger {
    private AppLogger() {
    }

    /** Runs block on the helper's writable database in one transaction and answers its result. */
    public static Object withDatabase(SQLiteOpenHelper helper, Function1 block) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            Object result = block.invoke(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
