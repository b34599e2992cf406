/*
 * A two-argument suspend lambda whose body is picked by kind. Each kind casts receiver to a
 * different type and uses argument differently. invoke first makes a fresh block bound to the
 * given completion with the same receiver, argument and kind, then starts that block's body
 * without interception.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.channelFlow

class LambdaBlock(
    val receiver: Any?,
    val argument: Int,
    completion: Continuation<*>?,
    val kind: Int
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * value is ignored. Any kind other than 0, 1 or 2 becomes 3.
     */
    fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        0 -> LambdaBlock(receiver, argument, completion, 0)
        1 -> LambdaBlock(receiver, argument, completion, 1)
        2 -> LambdaBlock(receiver, argument, completion, 2)
        else -> LambdaBlock(receiver, argument, completion, 3)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as LambdaBlock).let { block ->
            suspend { block.invokeSuspend(Unit) }
                .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
        }

    override suspend fun invokeSuspend(value: Any?): Any {
        when (kind) {
            0 -> {
                val node = receiver as ScrollSemanticsNode
                node.scroller.scrollToIndex(argument)
            }

            1 -> {
                val layer = receiver as BaseLayer
                layer.readiness.await()
                // Waits for readiness first, so the position is resolved and snapped only once the
                // layer is ready.
                layer.snap(layer.resolvePosition(argument), 0f, true)
            }

            2 -> {
                val launcher = receiver as CoroutineLauncher
                // argument is multiplied by 1000 as a Long, so an argument of 5 gives 5000.
                channelFlow(TickerBlock(argument * 1000L, null)).collect(CollectorLambda(7, launcher))
            }

            else -> {
                val state = (receiver as Supplier).state
                // Scrolls by the gap to argument. With argument 8 and a current cursor of 3, this
                // scrolls by 5.
                CollectionUtils2.scrollBy(state, argument - state.cursor.current(), ScrollSpecs.standard)
            }
        }
        return Unit
    }
}
