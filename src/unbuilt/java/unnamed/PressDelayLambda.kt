/*
 * Runs as a coroutine in one of two modes chosen by variant. In mode 0 it decides whether a press
 * should wait for PressTimeouts.tapDelay, then emits an EventData2 built from duration and stores
 * it as the state's current press. In mode 1 it converts duration with toAxisValue and runs
 * TrackerKt.animate with a LambdaHelper block tied to the receiver scope. receiver holds the scope
 * in mode 1 and the pending press in mode 0.
 */
package unnamed

import android.view.ViewGroup
import android.view.ViewParent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class PressDelayLambda(
    val target: Any?,
    val duration: Long,
    val collector: Any?,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambdaBase(2, completion), SuspendFunction2<Any?, Continuation<Any?>, Any?> {
    var label = 0
    var receiver: Any? = null

    /**
     * Mode 0 does not keep the incoming value. Mode 1 stores it as the receiver scope that state 0
     * reads back.
     */
    fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return if (variant == 0) {
            PressDelayLambda(target as CompletionState, duration, collector as EventEmitter2, completion, 0)
        } else {
            val lambda = PressDelayLambda(
                target as DurationSource,
                duration,
                collector as ValueHolder,
                completion,
                1
            )
            lambda.receiver = value
            lambda
        }
    }

    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? {
        return if (variant == 0) {
            (create(value as CoroutineScope, completion) as PressDelayLambda).invokeSuspend(Unit)
        } else {
            (create(value as ReceiverScope, completion) as PressDelayLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (variant == 0) {
            val state = target as CompletionState
            when (label) {
                0 -> {
                    // After the traversal, holder.value is read as the result of checking
                    // ancestors for scrollContainerKey.
                    val holder = BooleanHolder()
                    val visitor = Callback(holder)
                    EventHelper.traverseAncestors(state, TraverseKeys.scrollContainerKey, visitor)
                    // Without a matching ancestor, only delay when a parent view delays child pressed state
                    var shouldDelay = true
                    if (!holder.value) {
                        var parent: ViewParent? = SharedHelpers.requireView(state).parent
                        while (true) {
                            // Reaching a null parent or one that is not a ViewGroup ends the walk
                            // with no delay.
                            if (parent == null || parent !is ViewGroup) {
                                shouldDelay = false
                                break
                            }
                            // The first ancestor that delays its children's pressed state ends the
                            // walk and keeps the delay.
                            if (parent.shouldDelayChildPressedState()) {
                                break
                            }
                            parent = parent.parent
                        }
                    }
                    if (shouldDelay) {
                        // label 1 means a resume after the delay drops through to the emit below.
                        label = 1
                        if (PermissionChecker.delay(PressTimeouts.tapDelay, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                1 -> {
                }
                // Resumed after the emit, the press comes back from receiver because the local
                // value did not survive the suspension.
                2 -> {
                    state.currentPress = receiver as EventData2
                    return Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val press = EventData2(duration)
            val emitter = collector as EventEmitter2
            // The press is stored before emit, because a suspended emit resumes into state 2
            // without its locals.
            receiver = press
            label = 2
            if (emitter.emit(press, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // When the emit does not suspend, the press is recorded here directly.
            state.currentPress = press
            return Unit
        } else {
            val source = target as DurationSource
            when (label) {
                0 -> {
                    val scope = receiver as ReceiverScope
                    val initial = source.toAxisValue(duration)
                    val block = LambdaHelper(collector as ValueHolder, source, scope, 4)
                    label = 1
                    // The null and 12 are passed to animate exactly as written.
                    if (TrackerKt.animate(initial, null, block, this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Resumed once the animation has finished. There is nothing left to do but return
                // Unit.
                1 -> {
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }
    }
}
