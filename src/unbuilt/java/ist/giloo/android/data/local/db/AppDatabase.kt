package ist.giloo.android.data.local.db

import java.util.Collections
import java.util.concurrent.locks.ReentrantReadWriteLock

import unnamed.AppDao
import androidx.room.InvalidationTracker
import androidx.room.DelegatingOpenHelper
import androidx.room.DatabaseConfiguration
import androidx.sqlite.db.SupportSQLiteOpenHelper

public abstract class AppDatabase {

    lateinit var internalOpenHelper: SupportSQLiteOpenHelper

    @JvmField
    var items: ArrayList<Any?>? = null

    @JvmField
    val invalidationTracker: InvalidationTracker = createInvalidationTracker()

    @JvmField
    val linkedEntries: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    @JvmField
    val readWriteLock: ReentrantReadWriteLock = ReentrantReadWriteLock()

    @JvmField
    val suspendingTransactionId: ThreadLocal<Any?> = ThreadLocal()

    init {
        Collections.synchronizedMap(LinkedHashMap<Any?, Any?>())
    }

    @JvmField
    val extraEntries: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    /**
     * Throws if read before internalOpenHelper is assigned, since the lateinit field has no
     * default.
     */
    val openHelper: SupportSQLiteOpenHelper
        get() = internalOpenHelper

    /**
     * Defaults add no migrations, specs or converters; subclasses override only what they need.
     */
    open fun getAutoMigrations(autoMigrationSpecs: Map<*, *>): List<Any> {
        return emptyList()
    }

    open fun getRequiredAutoMigrationSpecs(): Set<Class<*>> {
        return emptySet()
    }

    open fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        return emptyMap()
    }

    abstract fun createInvalidationTracker(): InvalidationTracker

    abstract fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper

    abstract fun appDao(): AppDao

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
