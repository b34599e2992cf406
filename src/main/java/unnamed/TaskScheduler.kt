package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Runs an action at a fixed period until the calling coroutine is cancelled, in the compiled form
 * (continuation last, COROUTINE_SUSPENDED back). A [PixelConverter] as converter is not needed for
 * the timing and is only passed on.
 */
object TaskScheduler {
    @JvmStatic
    fun schedule(action: Function0<*>, periodMillis: Long, converter: Any?, continuation: Continuation<*>): Any? =
        callSuspend(continuation) {
            while (currentCoroutineContext().isActive) {
                action.invoke()
                delay(periodMillis)
            }
            Unit
        }

    @JvmStatic
    fun schedule(action: Function0<*>, periodMillis: Int, converter: Any?, continuation: Continuation<*>): Any? =
        schedule(action, periodMillis.toLong(), converter, continuation)
}
