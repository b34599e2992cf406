package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.coroutineScope

class ConditionalSyncTask(
    private val state: CompletionState,
) : suspend (ValueState, PackedOffset) -> Unit {
    /** The node whose presses the task reports (DispatchingSuspendLambda kind 26 hands it on). */
    val owner: CompletionState get() = state

    /** Kind 26's form: the continuation that its step resumes, and what it emits where. */
    private var completion: Continuation<Any?>? = null

    @JvmField
    var emitter: EventEmitter2? = null

    @JvmField
    var bundleValue: Any? = null

    constructor(owner: CompletionState, completion: Continuation<Any?>?) : this(owner) {
        this.completion = completion
    }

    /** Kind 26's step: emits [bundleValue] to [emitter], suspending with [completion]. */
    fun invokeSuspend(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        return emitter?.emit(bundleValue, completion!!) ?: Unit
    }

    override suspend fun invoke(
        value: ValueState,
        offset: PackedOffset
    ) {
        // Inactive state or no emitter means the event is dropped silently.
        if (!state.active) return
        state.eventEmitter?.let {
            coroutineScope(InteractionTask(value, offset.packedValue, it, state))
        }
    }
}
