package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The scope of a block started in the caller's coroutine: it runs in the caller's context, and
 * the block's result resumes the caller.
 */
class ScopedContinuation(
    override val context: CoroutineContext,
    private val caller: Continuation<Any?>,
    @JvmField val kind: Int
) : Continuation<Any?>, CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = context

    override fun resumeWith(result: Result<Any?>) = caller.resumeWith(result)
}
