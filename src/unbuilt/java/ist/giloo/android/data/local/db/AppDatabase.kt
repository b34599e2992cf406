package ist.giloo.android.data.local.db

import java.util.Collections
import java.util.concurrent.locks.ReentrantReadWriteLock

import unnamed.AppDao
import unnamed.ir3
import unnamed.qq1
import unnamed.tp0
import unnamed.xp7

public abstract class AppDatabase {

    lateinit var internalOpenHelper: xp7

    @JvmField
    var items: ArrayList<Any?>? = null

    @JvmField
    val invalidationTracker: ir3 = createInvalidationTracker()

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
    val openHelper: xp7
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

    abstract fun createInvalidationTracker(): ir3

    abstract fun createOpenHelper(config: tp0): xp7

    abstract fun appDao(): AppDao

    companion object {
        @JvmStatic
        fun unwrapOpenHelper(clazz: Class<*>, openHelper: xp7): Any? {
            // The helper itself is returned as-is when it already matches, so unwrapping stops at
            // the outermost fitting layer.
            if (clazz.isInstance(openHelper)) {
                return openHelper
            }
            if (openHelper is qq1) {
                // Recurses through each qq1 wrapper's delegate until one is an instance of clazz;
                // returns null when the chain ends without a match.
                return unwrapOpenHelper(clazz, openHelper.delegate)
            }
            return null
        }
    }
}
