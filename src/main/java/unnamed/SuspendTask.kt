package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation

/**
 * Suspend blocks in one class, [kind] selects the block: 14 keeps its coroutine waiting until it
 * is cancelled (a job that only lives while something else is awaited).
 */
class SuspendTask(arity: Int, completion: Continuation<*>?, @JvmField val kind: Int) :
    SuspendLambdaBase(arity, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        SuspendTask(arity, p2 as Continuation<*>, kind).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 1) {
            ResultKt.throwOnFailure(result)
            return Unit
        }
        if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        ResultKt.throwOnFailure(result)
        label = 1
        return callSuspend(this) { awaitCancellation() }
    }
}
