package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted

/** kotlinx.coroutines' sharing command (start, stop, stop and reset), as a shared flow's run follows it. */
typealias ShareCommand = SharingCommand

/** A flow that a shared state collects from. */
typealias DataFlow = Flow<Any?>

/** The state flow that a shared flow's upstream is collected into. */
typealias MutableValueFlow = MutableStateFlow<Any?>

/** When a shared flow starts and stops collecting its upstream. */
typealias StartPolicy = SharingStarted

/** The two fixed start policies: at once, and at the first subscriber. */
object StartPolicies {
    @JvmField
    val EAGERLY: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val LAZILY: SharingStarted = SharingStarted.Lazily
}

/** The marker of a shared state that was given no initial value. */
object Sentinels {
    @JvmField
    val NO_VALUE: Any = Any()
}

/** A collector that drops what it is given. */
object NoOpCollector : FlowCollector<Any?> {
    @JvmField
    val INSTANCE: FlowCollector<Any?> = this

    override suspend fun emit(value: Any?) {}
}

/** The failure of an operation that the state flow does not support. */
object UnsupportedOps {
    @JvmStatic
    fun fail(message: String): Nothing = throw UnsupportedOperationException(message)
}

/** The failures that compiled when-expressions and context checks raise. */
object Fail {
    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    /** A frame wait was asked for in a context that forbids it. */
    @JvmStatic
    fun unsupportedContext(): Nothing =
        throw IllegalStateException("withFrameNanos is not supported in this context")
}
