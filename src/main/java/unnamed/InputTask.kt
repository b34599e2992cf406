package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

/** A piece of work that runs in a coroutine scope, in the compiled suspend form (scope, continuation). */
fun interface TaskInput {
    fun run(scope: CoroutineScope, continuation: Continuation<*>): Any?
}

/** The suspend lambda that runs a [TaskInput] with the scope it is invoked on. */
class InputTask(@JvmField val input: TaskInput, completion: Continuation<*>?) :
    SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    var scope: CoroutineScope? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val task = InputTask(input, p2 as Continuation<*>)
        task.scope = p1 as CoroutineScope
        return task.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 1) {
            ResultKt.throwOnFailure(result)
            return result
        }
        if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        ResultKt.throwOnFailure(result)
        label = 1
        return input.run(scope!!, this)
    }
}

/** Runs a task in the given scope's context (a child of its job), in the compiled suspend form. */
object ScopeTasks {
    @JvmStatic
    fun runWith(scope: CoroutineScope, task: InputTask, continuation: Continuation<*>): Any? =
        callSuspend(continuation) {
            withContext(scope.coroutineContext) {
                val inner = this
                suspendCoroutineUninterceptedOrReturn<Any?> { task.invoke(inner, it) }
            }
        }
}
