package unnamed

import kotlin.coroutines.Continuation

/** A shared flow's reaction to its newest sharing command: runs the command task with the command. */
class LatestTransform(
    private val task: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(command: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = task as suspend (Any?) -> Any?
        return body(command)
    }
}

/** Whether a shared flow has a subscriber: its subscription count is above zero. */
class CountPredicate(
    private val kind: Int,
    completion: Continuation<*>?,
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(count: Any?): Boolean = (count as Int) > 0
}
