package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/** A collector that refuses values emitted from another coroutine than the one collecting (the flow invariant). */
class CheckedCollector(private val collector: FlowCollector<Any?>, private val collectContext: CoroutineContext) : FlowCollector<Any?> {
    private var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Flow collector used after its block ended" }
        val emitJob = currentCoroutineContext()[Job]
        check(emitJob === collectContext[Job]) {
            "Flow invariant is violated: emission from another coroutine is detected ($emitJob, expected ${collectContext[Job]})"
        }
        collector.emit(value)
    }

    /** Ends this collector once the flow's block returned. */
    fun releaseIntercepted() {
        released = true
    }
}
