package unnamed

import kotlin.coroutines.Continuation

/** Runs when a collector stops following a store's data (a compiled suspend lambda of the collector and the cause); nothing to release for a store in memory. */
class StoreCompletionLambda(@JvmField val store: PersistentStore, @JvmField val completion: Continuation<*>?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(collector: Any?, cause: Any?, continuation: Any?): Any? = UnitObject.INSTANCE
}
