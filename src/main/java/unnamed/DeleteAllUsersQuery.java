/*
 * Room shared statement that deletes every row of the user table; the database passed in is handed
 * to Room's base class.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

import ist.giloo.android.data.local.db.AppDatabase;

public final class DeleteAllUsersQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM user";
    }

    public DeleteAllUsersQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }
}
