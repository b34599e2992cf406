// DelegatingOpenHelper is Room's internal wrapper type, read here as Room itself does.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ist.giloo.android.data.local.db

import java.util.Collections
import java.util.concurrent.locks.ReentrantReadWriteLock

import unnamed.UserDao
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.InvalidationTracker
import androidx.room.DelegatingOpenHelper
import androidx.room.DatabaseConfiguration
import androidx.sqlite.db.SupportSQLiteOpenHelper

public abstract class AppDatabase : RoomDatabase() {

    lateinit var internalOpenHelper: SupportSQLiteOpenHelper

    @JvmField
    var items: ArrayList<Any?>? = null

    @JvmField
    val linkedEntries: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    @JvmField
    val readWriteLock: ReentrantReadWriteLock = ReentrantReadWriteLock()

    init {
        Collections.synchronizedMap(LinkedHashMap<Any?, Any?>())
    }

    @JvmField
    val extraEntries: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    /**
     * Defaults add no migrations, specs or converters; subclasses override only what they need.
     */
    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        return emptyList()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return emptySet()
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        return emptyMap()
    }

    abstract override fun createInvalidationTracker(): InvalidationTracker

    abstract override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper

    abstract fun appDao(): UserDao

    /** Empties the database's one table, User (AppDatabase_Impl leaves this to its base). */
    override fun clearAllTables() {
        runInTransaction(Runnable { openHelper.writableDatabase.execSQL("DELETE FROM `User`") })
    }

    companion object {
        @JvmStatic
        fun unwrapOpenHelper(clazz: Class<*>, openHelper: SupportSQLiteOpenHelper): Any? {
            // The helper itself is returned as-is when it already matches, so unwrapping stops at
            // the outermost fitting layer.
            if (clazz.isInstance(openHelper)) {
                return openHelper
            }
            if (openHelper is DelegatingOpenHelper) {
                // Recurses through each DelegatingOpenHelper wrapper's delegate until one is an instance of clazz;
                // returns null when the chain ends without a match.
                return unwrapOpenHelper(clazz, openHelper.delegate)
            }
            return null
        }
    }
}
