package unnamed

import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room's open-helper callback of the app's database (version 1, one table, User): it creates the
 * table and Room's identity record on first open and checks them on later opens. owner is the
 * database's role object that AppDatabase_Impl hands in.
 */
class OpenHelperCallback(configuration: DatabaseConfiguration, owner: Any) :
    RoomOpenHelper(configuration, Schema(), IDENTITY_HASH, IDENTITY_HASH) {

    private class Schema : Delegate(1) {
        override fun createAllTables(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))")
        }

        override fun dropAllTables(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS `User`")
        }

        override fun onCreate(db: SupportSQLiteDatabase) {}

        override fun onOpen(db: SupportSQLiteDatabase) {}

        override fun onValidateSchema(db: SupportSQLiteDatabase): ValidationResult {
            db.query("SELECT `id`, `data` FROM `User` LIMIT 0").close()
            return ValidationResult(true, null)
        }
    }

    companion object {
        private const val IDENTITY_HASH = "giloo-user-1"
    }
}
