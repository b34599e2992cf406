package unnamed

import kotlin.coroutines.Continuation

/** Kotlin's Continuation, as the compiled state machines name the continuation they take and hand on. */
typealias CoroutineContinuation = Continuation<Any?>
