package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.functions.Function1;

/** Helpers of the player analytics collector (its event database). */
public final class AppLogger {
    /** The empty per-thread value map of a snapshot thread-local (no thread has a value). */
    public static final LongSparseMap DEFAULT = new LongSparseMap(0, new long[0], new Object[0]);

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
