package unnamed

import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * kotlinx.coroutines' builders in the form that the app's files call them: a context (null for
 * none), the suspend block as a compiled lambda, and the mask of defaulted arguments that
 * compiled calls carry.
 */
object CoroutineLauncher {
    /** The motion duration scale that a scroll's fling runs in when none is given: real time (factor 1). */
    @JvmField
    val defaultContext: MotionDurationScale = object : MotionDurationScale {
        override val scaleFactor: Float
            get() = 1f
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> body(block: Any?) = block as suspend CoroutineScope.() -> T

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.DEFAULT, body<Unit>(block))

    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    @JvmStatic
    fun async(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): Deferred<Any?> =
        scope.async(context ?: EmptyCoroutineContext, CoroutineStart.DEFAULT, body<Any?>(block))

    @JvmStatic
    fun launchAsync(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): Deferred<Any?> =
        async(scope, context, block, mask)

    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: Any?): Any? = kotlinx.coroutines.runBlocking(context, body<Any?>(block))

    @JvmStatic
    fun execute(context: CoroutineContext, block: Any?): Any? = runBlocking(context, block)

    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Any?): Any? = kotlinx.coroutines.withContext(context, body<Any?>(block))

    @JvmStatic
    suspend fun runWithContext(context: CoroutineContext, block: Any?): Any? = withContext(context, block)
}
