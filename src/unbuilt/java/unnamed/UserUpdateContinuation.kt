/*
 * Sends the string from a Task to the API held by the view model's repository, as a
 * single-argument coroutine body. Case 0 wraps it in a DeviceTokenRequest for sendDeviceToken.
 * Every other case passes it to setGAClientId on a ModifyUserRequest for modifyUser. Either way
 * the first run returns what the API call returns, and a later resume returns the value it was
 * resumed with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.google.android.gms.tasks.Task
import ist.giloo.android.data.model.request.DeviceTokenRequest
import ist.giloo.android.data.model.request.ModifyUserRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.throwOnFailure

class UserUpdateContinuation(
    val viewModel: FormValidationViewModel,
    val task: Task<String>,
    completion: Continuation<Any?>?,
    /** Switch-case selector for invokeSuspend. */
    val caseIndex: Int,
) : SuspendLambdaBase(1, completion), Function1<Any?, Any?> {
    /** Current state-machine label. */
    var label: Int = 0
    fun create(completion: Continuation<*>): Continuation<Unit> {
        // Any caseIndex other than 0 is normalised to 1.
        return UserUpdateContinuation(viewModel, task, completion as Continuation<Any?>, if (caseIndex == 0) 0 else 1)
    }
    override fun invoke(continuation: Any?): Any? {
        return (create(continuation as Continuation<*>) as UserUpdateContinuation).invokeSuspend(Unit)
    }
    public override fun invokeSuspend(result: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                while (true) {
                    when (label) {
                        0 -> {
                            ResultKt.throwOnFailure(result)
                            // task.result is read only now, when the coroutine first runs, so the
                            // task has to have finished successfully by this point.
                            val request = DeviceTokenRequest(task.result)
                            label = 1
                            // The let hands back r unchanged: COROUTINE_SUSPENDED tells the caller
                            // to wait, and any other value is the finished result.
                            return viewModel.repository.api.sendDeviceToken(request, this).let { r ->
                                if (r === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else r
                            }
                        }
                        // On resume, result carries the API response, or a failure that is
                        // rethrown here.
                        1 -> {
                            ResultKt.throwOnFailure(result)
                            return result
                        }
                        else -> CoroutineLog.logResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Only reached after an unknown label has been logged.
                    return null
                }
            }
            else -> {
                while (true) {
                    when (label) {
                        0 -> {
                            ResultKt.throwOnFailure(result)
                            val request = ModifyUserRequest().apply { setGAClientId(task.result) }
                            label = 1
                            return viewModel.repository.api.modifyUser(request, this).let { r ->
                                if (r === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else r
                            }
                        }
                        1 -> {
                            ResultKt.throwOnFailure(result)
                            return result
                        }
                        else -> CoroutineLog.logResumeBeforeInvoke("call to 'resume' before 'invoke' with coroutine")
                    }
                    return null
                }
            }
        }
    }
}
