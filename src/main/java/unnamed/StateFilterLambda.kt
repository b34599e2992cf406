package unnamed

import kotlin.coroutines.Continuation

/** Whether a store state is data no newer than [current] (already emitted), as a compiled suspend lambda of the state. */
class StateFilterLambda(@JvmField val current: StoreState, @JvmField val completion: Continuation<*>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(state: Any?, continuation: Any?): Any? = state is StoreData && state.version <= current.version
}
