package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The saved state of DelegatingSink.onPostFling while its fling suspends: the step (label), the
 * velocity that was available and, once resumed, the fling's result. Resuming runs onPostFling again
 * from the saved step and hands its answer to the caller's continuation.
 */
class PostFlingFrame(private val sink: DelegatingSink, private val completion: Continuation<Any?>) : Continuation<Any?> {
    @JvmField var label = 0
    @JvmField var result: Any? = null
    @JvmField var savedAvailable = 0L

    override val context: CoroutineContext
        get() = completion.context

    override fun resumeWith(result: Result<Any?>) {
        this.result = result.getOrElse { return completion.resumeWith(Result.failure(it)) }
        label = label or Int.MIN_VALUE
        val outcome = try {
            sink.onPostFling(0L, savedAvailable, this)
        } catch (e: Throwable) {
            return completion.resumeWith(Result.failure(e))
        }
        if (outcome !== COROUTINE_SUSPENDED) completion.resumeWith(Result.success(outcome))
    }
}
