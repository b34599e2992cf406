package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * A store of one value in memory, in the form that the read and update lambdas of a DataStore use
 * it (the app's own preferences go through the DataStore library, whose implementation is internal
 * to it): the scope that its reads and writes run in, its state and their changes, the queue that
 * handles writes one at a time, and the lock that updates hold. [initialValue] is what a first
 * read finds.
 */
class PersistentStore(@JvmField val scope: CoroutineScope, @JvmField val initialValue: Any?) {
    @JvmField
    val stateHolder = StoreStateHolder()

    private val updateLock = StoreCoordinator()

    /** Handles queued writes (each a [WriteRequest]) one at a time. */
    @JvmField
    val writeQueue = ChannelWorker(scope, SuspendTaskRunner(this, null, 18))

    fun coordinator(): StoreCoordinator = updateLock

    companion object {
        /** Reads the data when it is not read yet (or its read failed), in compiled form. */
        @JvmStatic
        fun readAndInit(store: PersistentStore, continuation: Continuation<*>): Any? {
            val state = store.stateHolder.current()
            if (state !is StoreData) {
                val value = store.initialValue
                store.stateHolder.set(StoreData(value, value.hashCode(), maxOf(state.version, 0) + 1))
            }
            return UnitObject.INSTANCE
        }

        /** Runs one queued write and hands its outcome to the waiting caller, in compiled form. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun handleUpdate(store: PersistentStore, message: WriteRequest, continuation: Continuation<*>): Any? =
            callSuspend(continuation) {
                val update = SuspendTaskRunner(store, message, null, 16) as suspend (Any?) -> Any?
                runCatching { update(null) }
                    .onSuccess { message.ack.complete(it) }
                    .onFailure { message.ack.completeExceptionally(it) }
                UnitObject.INSTANCE
            }
    }
}
