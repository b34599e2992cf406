package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.DEFAULT_CONCURRENCY
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

/**
 * A host that SuspendBlock case 0 runs a snapshot flow for: the value it reads in snapshot state
 * ([HostFlowFactory]), turned by [transform] (the latest value wins: a new value cancels the
 * transform of the one before), and each result handed back to [accept].
 */
interface FlowHost {
    /** Read inside a snapshot; the flow emits again whenever the state it reads changes. */
    fun snapshotValue(): Any?

    suspend fun transform(value: Any?): Any?

    suspend fun accept(value: Any?)
}

/** The function whose snapshot reads make the host's flow (kind 5: the host's snapshot value). */
class HostFlowFactory(@JvmField val kind: Int, private val host: FlowHost) : () -> Any? {
    override fun invoke(): Any? = host.snapshotValue()
}

/** Compose's snapshotFlow of a read function, in the form case 0 builds it (the completion unused). */
class ProducedFlow(block: () -> Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : Flow<Any?> {
    private val flow = snapshotFlow(block)

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}

/** The host's transform as a compiled suspend lambda of the value (kind 9). */
class HostTransform(private val host: FlowHost, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @JvmField val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = host.transform(value)
}

/** mapLatest's step (kind 0): emits what the transform makes of the value. */
class TransformOperator(private val transform: suspend (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @JvmField val kind: Int) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(transform(value))
    }
}

/** Hands each value of the host's flow back to the host. */
class HostCollector(private val host: FlowHost) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = host.accept(value)
}

/** kotlinx.coroutines' default concurrency of the merging flow operators. */
object FlowConcurrency {
    @OptIn(FlowPreview::class)
    @JvmField
    val DEFAULT: Int = DEFAULT_CONCURRENCY
}

/** kotlinx.coroutines' transformLatest: a new value cancels the step still running for the one before. */
@Suppress("UNCHECKED_CAST")
fun FlowOps.transformWith(flow: Flow<*>, step: suspend (FlowCollector<Any?>, Any?) -> Unit): Flow<Any?> =
    (flow as Flow<Any?>).transformLatest(step)
