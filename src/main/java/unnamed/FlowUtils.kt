package unnamed

import androidx.datastore.core.DataMigration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** kotlinx.coroutines' flow terminals in the compiled form (the continuation passed last). */
object FlowUtils {
    /** The first value that the flow emits. */
    @JvmStatic
    fun firstValue(flow: Flow<*>, continuation: Continuation<*>): Any? = callSuspend(continuation) { flow.first() }

    /**
     * Runs a store's data migrations through [target] in one update: each migration that wants the
     * data migrates it in turn; then each one that ran cleans up (the first failure is thrown after
     * all have run, the others suppressed in it).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun applyMigrations(migrations: List<*>, target: MigrationTarget, continuation: Continuation<*>): Any? =
        callSuspend(continuation) {
            val ran = ArrayList<DataMigration<Any?>>()
            target.updateData { start ->
                var data = start
                for (migration in migrations as List<DataMigration<Any?>>) {
                    if (migration.shouldMigrate(data)) {
                        ran.add(migration)
                        data = migration.migrate(data)
                    }
                }
                data
            }
            var failure: Throwable? = null
            for (migration in ran) {
                try {
                    migration.cleanUp()
                } catch (e: Throwable) {
                    if (failure == null) failure = e else failure.addSuppressed(e)
                }
            }
            failure?.let { throw it }
            UnitObject.INSTANCE
        }
}
