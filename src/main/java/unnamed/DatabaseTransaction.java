/*
 * Immutable holder for one SQLiteDatabase. Its equality, hash code and string form all come from
 * that database, so two holders of the same database compare equal.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTransaction {

    public final SQLiteDatabase database;

    public DatabaseTransaction(SQLiteDatabase database) {
        this.database = database;
    }

    @Override public final boolean equals(Object o) {
        return (o instanceof DatabaseTransaction) && this.database.equals(((DatabaseTransaction) o).database);
    }

    @Override public final int hashCode() {
        return this.database.hashCode();
    }

    @Override public final String toString() {
        return "Transaction(db=" + this.database + ")";
    }

}
