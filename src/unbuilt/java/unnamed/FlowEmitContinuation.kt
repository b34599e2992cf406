/*
 * Runs one of fifteen small coroutine bodies picked by caseIndex. Cases 0 to 13 take a
 * FlowCollector as receiver, emit one value and finish with Unit. The remaining case takes a
 * CoroutineScope and waits on the frame clock one frame at a time until the scope is no longer
 * active. create stores the receiver in input, which besides label is the only mutable state
 * carried across a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

class FlowEmitContinuation(
    arity: Int,
    completion: Continuation<Any?>?,
    /** Switch-case selector for invokeSuspend. */
    val caseIndex: Int,
) : SuspendLambdaBase(arity, completion), Function2<Any?, Any?, Any?> {
    /** Current state-machine label. */
    var label: Int = 0
    /** Receiver handed over by create: a flow collector, or a coroutine scope for the last case. */
    var input: Any? = null
    /**
     * Any caseIndex outside 0..13 becomes 14, and the new instance always gets arity 2, whatever
     * this instance was built with.
     */
    fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FlowEmitContinuation(2, completion as Continuation<Any?>, if (caseIndex in 0..13) caseIndex else 14).also {
            it.input = value
        }
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        if (caseIndex in 0..13) {
            return (create(receiver as FlowCollector<Any?>, continuation as Continuation<*>) as FlowEmitContinuation).invokeSuspend(Unit)
        } else {
            return (create(receiver as CoroutineScope, continuation as Continuation<*>) as FlowEmitContinuation).invokeSuspend(Unit)
        }
    }
    public override fun invokeSuspend(result: Any?): Any? {
        if (caseIndex !in 0..13) {
            val scope: CoroutineScope
            when (this.label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    scope = this.input as CoroutineScope
                }
                // Locals do not survive a suspension, so on resume the scope is read back from
                // input.
                1 -> {
                    scope = this.input as CoroutineScope
                    ResultKt.throwOnFailure(result)
                }
                else -> {
                    CoroutineLog.logResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Waits frame after frame for as long as the scope stays active
            while (RandomUtils.isActive(scope.coroutineContext)) {
                this.input = scope
                this.label = 1
                // If the frame wait finishes without suspending, the loop checks isActive again at
                // once.
                if (CoroutineScopes.frameClock(context).withFrame(DescriptorCheckFunction.FUNCTION_20, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Reached once the scope stops being active.
            return Unit
        } else {
            var collector: FlowCollector<Any?>
            while (true) {
                when (this.label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        collector = this.input as FlowCollector<Any?>
                        this.label = 1
                        // Even cases from 2 to 12 emit the signal object, all others emit Unit
                        val value: Any = when (caseIndex) {
                            // For example, caseIndex 4 emits FlowSignal, while 0, 3 and 13 emit
                            // Unit.
                            2, 4, 6, 8, 10, 12 -> FlowSignal
                            else -> Unit
                        }
                        // The emit reference is cast to its raw form so this instance can be
                        // passed as the continuation and resumed into label 1.
                        val emit = collector::emit as (Any?, Continuation<Any?>) -> Any?
                        if (emit(value, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // After a suspended emit, a failure is rethrown here; otherwise control leaves
                    // the when and returns Unit.
                    1 -> {
                        ResultKt.throwOnFailure(result)
                    }
                    else -> {
                        CoroutineLog.logResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                return Unit
            }
        }
    }
}
