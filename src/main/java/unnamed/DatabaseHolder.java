package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** An open database handed to a query (ValueExtractorFunction case 12 empties the event store's tables in it). */
public final class DatabaseHolder {
    public final SQLiteDatabase database;

    public DatabaseHolder(SQLiteDatabase database) {
        this.database = database;
    }
}
