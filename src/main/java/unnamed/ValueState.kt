package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The scope that a produced state's producer runs in (Compose's produceState, as
 * DispatchingSuspendLambda kinds 15 and 25 build it): the state's value, read from [state] and
 * written to it, and the coroutine context of the effect that runs the producer.
 */
class ValueState(
    private val state: ValueSource?,
    override val coroutineContext: CoroutineContext,
) : ProduceStateScope<Any?> {
    @Suppress("UNCHECKED_CAST")
    override var value: Any?
        get() = state?.value
        set(value) {
            (state as MutableState<Any?>).value = value
        }

    override fun component1(): Any? = value

    override fun component2(): (Any?) -> Unit = { value = it }

    /** Suspends until the producer's coroutine is cancelled, then runs [onDispose]. */
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}
