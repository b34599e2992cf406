package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Waits for the next wheel delta of a wheel-scrolling instance's channel (kind 10). */
class ReceiveBlock(private val logic: MinevelSdk, completion: Continuation<*>?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = (logic.recommendations as EventChannel).receive()
}
