package unnamed

import kotlin.coroutines.Continuation

/**
 * Compose's nested scroll connection in its compiled form: offsets and velocities packed in Longs,
 * the fling steps taking their continuation.
 */
interface NestedScrollHandler {
    fun onPreScroll(source: Int, available: Long): Long

    fun onPostScroll(source: Int, consumed: Long, available: Long): Long

    fun onPreFling(available: Long, continuation: Continuation<Any?>): Any?

    fun onPostFling(consumed: Long, available: Long, continuation: Continuation<Any?>): Any?
}
