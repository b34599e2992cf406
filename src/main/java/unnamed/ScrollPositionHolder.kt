package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope

/** A holder of a channel of scroll offsets, whose next offset SuspendBlock case 10 waits for. */
interface ScrollPositionHolder {
    val offsetState: Any?
}

/** A channel of values, as the merged blocks receive from it. */
typealias ChannelHandle = ReceiveChannel<Any?>

/** kotlinx.coroutines' coroutineScope in the compiled form: the block a compiled suspend lambda of the scope, the continuation last. */
object ScopeRunner {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun run(block: Any?, continuation: Continuation<*>): Any? =
        callSuspend(continuation) { coroutineScope(block as suspend CoroutineScope.() -> Any?) }
}

/** A block on a channel, run in a scope; kind 4 receives the channel's next value and gives it back. */
class ChannelBlock(private val channel: ChannelHandle, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = channel.receive()
}
