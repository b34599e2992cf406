package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.gson.Gson
import ist.giloo.android.data.local.db.AppDatabase
import ist.giloo.android.data.model.bean.v2.User

/** Room's insert of a user into the User table (id and the user as JSON), replacing one with the same id. */
class UserQuery(database: AppDatabase) : EntityInsertionAdapter<User>(database) {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `User` (`id`,`data`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: User) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, Gson().toJson(entity))
    }
}
