package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An observer of a state flow that SuspendBlock case 3 collects for as long as it runs: each
 * state is handed to [onState] with three holders that keep what the observer stored from the
 * states before (they live as long as the collection).
 */
interface StateObserver {
    val source: Source

    fun onState(state: Any?, first: ValueRef, second: ValueRef, third: ValueRef)

    /** Where the observed states come from. */
    interface Source {
        val flow: Flow<Any?>
    }
}

/** A collector that shares three holders across the states it takes (kind 1: a [StateObserver]'s). */
class TripleRefCollector(
    private val first: ValueRef,
    private val second: ValueRef,
    private val third: ValueRef,
    private val observer: Any?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (observer as StateObserver).onState(value, first, second, third)
    }
}
