/*
 * Uploads a task's string result behind a sync gate, with kind choosing the role. Kind 0 sends it
 * as a device token, and kind 2 sends it as a client id through modifyUser. Any other kind waits
 * for the first value of owner.syncEnabled. If that is true and the task succeeded, it runs a
 * nested instance of kind 0 (for kind 1) or kind 2 on Dispatchers.IO. It then marks
 * deviceTokenSyncDone (kind 1) or clientIdSyncDone (otherwise) as true.
 */
package unnamed

import com.google.android.gms.tasks.Task
import ist.giloo.android.data.model.request.DeviceTokenRequest
import ist.giloo.android.data.model.request.ModifyUserRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DeviceTokenSyncJob(
    val owner: SuspendedTaskLauncher,
    val task: Task<*>,
    completion: Continuation<Unit>?,
    val kind: Int,
) : SuspendLambdaBase(2, completion),
    (CoroutineScope, Continuation<Unit>) -> Any? {
    var label = 0

    fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DeviceTokenSyncJob(owner, task, completion as Continuation<Unit>, kind)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as DeviceTokenSyncJob).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        if (kind == 0) {
            if (label == 0) {
                CommonUtils.throwOnFailure(result)
                // On the gate path, this runs only after task.isSuccessful was checked. A
                // non-String result fails the cast.
                val body = DeviceTokenRequest(task.result as String?)
                label = 1
                // The API call's value is returned as is. If it suspends, the resume arrives at
                // label 1, which hands back the result.
                return owner.releaseSource.api.sendDeviceToken(body, this)
            }
            if (label == 1) {
                CommonUtils.throwOnFailure(result)
                return result
            }
            StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        if (kind == 2) {
            if (label == 0) {
                CommonUtils.throwOnFailure(result)
                val body = ModifyUserRequest().apply { setGAClientId(task.result as String?) }
                label = 1
                return owner.releaseSource.api.modifyUser(body, this)
            }
            if (label == 1) {
                CommonUtils.throwOnFailure(result)
                return result
            }
            StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        // Kind 1 guards the device-token flag, and every other kind here, such as 3, guards the
        // client-id flag.
        val gate = if (kind == 1) owner.deviceTokenSyncDone else owner.clientIdSyncDone
        if (label == 0) {
            CommonUtils.throwOnFailure(result)
        } else if (label != 1 && label != 2) {
            StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        var output = result
        // The finally block also runs when COROUTINE_SUSPENDED is returned. This flag stops the
        // gate from being set before the work has actually finished.
        var suspended = false
        try {
            if (label == 0) {
                label = 1
                output = FlowUtils.first(owner.syncEnabled, this)
                if (output === COROUTINE_SUSPENDED) {
                    suspended = true
                    return COROUTINE_SUSPENDED
                }
            } else {
                CommonUtils.throwOnFailure(result)
            }
            // Upload the task's result only when syncing is enabled and the task succeeded.
            if (label == 1 && output as Boolean && task.isSuccessful) {
                label = 2
                // Maps kind 1 to 0 (device token) and any other gated kind to 2 (client id).
                val job = DeviceTokenSyncJob(owner, task, null, if (kind == 1) 0 else 2)
                if (CoroutineUtils.withContext(Dispatchers.IO, job, this) === COROUTINE_SUSPENDED) {
                    suspended = true
                    return COROUTINE_SUSPENDED
                }
            }
        } catch (e: Exception) {
            // Errors from the flow or the upload are printed and swallowed, so control still
            // reaches the gate and the job returns Unit.
            e.printStackTrace()
        } finally {
            // The gate is set once the attempt has finished, whatever its outcome.
            if (!suspended) {
                // Retries compareAndSet against the latest value until it succeeds, so the flag
                // ends up true.
                while (true) {
                    val current = gate.value
                    if (gate.compareAndSet(current, true)) {
                        break
                    }
                }
            }
        }
        return Unit
    }
}
