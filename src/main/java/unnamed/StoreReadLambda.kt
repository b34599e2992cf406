package unnamed

import kotlin.coroutines.Continuation

/**
 * A persistent store's read steps as compiled suspend lambdas (a receiver, then the continuation),
 * picked by [kind]: 2 reads the data if not read yet and answers the store's state; 0 runs when a
 * collector starts following the data (nothing to do for a store in memory).
 */
class StoreReadLambda(@JvmField val store: PersistentStore, @JvmField val completion: Continuation<*>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = when (kind) {
        2 -> {
            PersistentStore.readAndInit(store, continuation as Continuation<*>)
            store.stateHolder.current()
        }
        else -> UnitObject.INSTANCE
    }
}
