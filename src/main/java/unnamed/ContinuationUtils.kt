package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/** Kotlin's continuation intrinsics in their compiled form. */
object ContinuationUtils {
    /** The continuation wrapped by its context's dispatcher, so resuming it dispatches. */
    @JvmStatic
    fun intercepted(continuation: Continuation<*>): Continuation<*> = continuation.intercepted()
}
