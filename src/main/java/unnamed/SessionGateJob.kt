/*
 * Runs as a coroutine state machine that uploads a task's result only when syncing is on. It first
 * suspends for the first value of owner.syncEnabled. If that value is true and the task succeeded,
 * it hands a TaskResultSyncJob with the same owner, task and kind to owner.executeRequest. label
 * records the resume point: 0 before starting, 1 after the flow answers, 2 after the request.
 */
package unnamed

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SessionGateJob(
    val owner: SessionTaskLauncher,
    val task: Task<*>,
    completion: Continuation<Unit>?,
    val kind: Int,
) : SuspendLambdaBase(
    2,
    completion,
),
    (CoroutineScope, Continuation<Unit>) -> Any? {
    var label = 0

    /**
     * Builds a fresh instance, so each invoke runs with its own label starting at 0.
     */
    fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SessionGateJob(owner, task, completion as Continuation<Unit>, kind)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as SessionGateJob).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var output = result
        if (label == 0) {
            CommonUtils.throwOnFailure(result)
            label = 1
            output = FlowUtils.first(owner.syncEnabled, this)
            if (output === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else if (label == 1) {
            CommonUtils.throwOnFailure(result)
        } else if (label == 2) {
            CommonUtils.throwOnFailure(result)
            return Unit
        } else {
            StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        // A false flag or a failed task ends the job without any request.
        if (!(output as Boolean) || !task.isSuccessful) {
            return Unit
        }

        label = 2
        if (owner.executeRequest(TaskResultSyncJob(owner, task, null, kind), this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
