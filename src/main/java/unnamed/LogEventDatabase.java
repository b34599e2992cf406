package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.datatransport.runtime.time.Clock;

/** The event store's database: its open helper, and the clock that stamps its metrics. */
public final class LogEventDatabase {
    public final SQLiteOpenHelper helper;
    public final Clock clock;

    public LogEventDatabase(SQLiteOpenHelper helper, Clock clock) {
        this.helper = helper;
        this.clock = clock;
    }

    public final SQLiteDatabase getDatabase() {
        return this.helper.getWritableDatabase();
    }
}
