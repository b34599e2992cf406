package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A form field that nothing was typed in yet. */
object IdleState

/** A form field that was emptied. */
object EmptyState

/** A form field whose text is not a valid value (an address, a password too short). */
object InvalidState

/** A repeated password that differs from the password. */
object MismatchState

/** The signed-in member's state before the client's first value. */
object InitialUserState

/** The client's state before its state source's first value. */
object CoroutineContexts

/**
 * The whole form's state from its fields' states (kind 4: email, password and its repeat):
 * ActiveState when every field is, else InactiveOutcome. Its compiled form: kind, completion, arity.
 */
class ValidityCombiner(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val arity: Int) :
    suspend (Any?, Any?, Any?) -> Any {
    override suspend fun invoke(email: Any?, password: Any?, repeat: Any?): Any =
        if (email === ActiveState && password === ActiveState && repeat === ActiveState) ActiveState else InactiveOutcome
}

/** The latest value of each of two flows, as a pair (kind 3: the client's changes and its stored preferences). */
class PairMapper(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val arity: Int) :
    suspend (Any?, Any?) -> Any {
    override suspend fun invoke(first: Any?, second: Any?): Any = Pair(first, second)
}

/** A flow handed on as its source gives it (kind 18: the client's state source). */
class MappedFlow(private val kind: Int, private val source: Flow<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(it) }
    }
}

/** A client's stream, handed on as it comes (kind 0: the signed-in member's changes, 1: the stored preferences). */
class FlowWrapper(private val source: Flow<*>, val client: ApiClient, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { collector.emit(it) }
    }
}
