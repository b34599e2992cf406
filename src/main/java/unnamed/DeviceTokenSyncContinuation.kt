/*
 * Sends the string result of a completed Task to the API, and action picks the request. Action 0
 * sends it as a DeviceTokenRequest through sendDeviceToken. Any other action sets it as the GA
 * client id of a ModifyUserRequest and calls modifyUser. invoke builds a fresh copy through create
 * and starts it with Unit. label moves from 0 to 1 around the suspending call, and branch 1
 * returns the response once the call resumes this object.
 */
package unnamed

import com.google.android.gms.tasks.Task
import ist.giloo.android.data.model.request.DeviceTokenRequest
import ist.giloo.android.data.model.request.ModifyUserRequest

class DeviceTokenSyncContinuation(
    val owner: SocialLoginOwner,
    val task: Task<*>,
    p: CoroutineContinuation?,
    val action: Int
) : SuspendLambdaBase(1, p), OneArgFunction {
    var label = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        val COROUTINE_SUSPENDED = CoroutineMarker.COROUTINE_SUSPENDED
        when (action) {
            0 -> when (label) {
                0 -> {
                    ResultKt.throwOnFailure(`$result`)
                    val apiProvider = owner.provideApiService
                    // task.result is read at once, so the Task must already be complete when this
                    // runs.
                    val deviceTokenRequest =
                        DeviceTokenRequest(task.result as String?)
                    // label is set before the call, so a resume after suspension lands in branch 1
                    // and returns the response instead of sending the request again.
                    label = 1
                    val response = apiProvider.api.sendDeviceToken(deviceTokenRequest, this)
                    // A suspended call hands the marker up to the caller; otherwise the response
                    // was ready at once and is returned here.
                    if (response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return response
                }
                1 -> {
                    ResultKt.throwOnFailure(`$result`)
                    return `$result`
                }
                else -> {
                    ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            else -> when (label) {
                0 -> {
                    ResultKt.throwOnFailure(`$result`)
                    val apiProvider = owner.provideApiService
                    val modifyUserRequest = ModifyUserRequest()
                    modifyUserRequest.setGAClientId(task.result as String?)
                    label = 1
                    val response = apiProvider.api.modifyUser(modifyUserRequest, this)
                    if (response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return response
                }
                1 -> {
                    ResultKt.throwOnFailure(`$result`)
                    return `$result`
                }
                else -> {
                    ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        }
    }

    /**
     * The copy keeps owner, task and action, so it performs the same request with label back at 0.
     */
    fun create(p: CoroutineContinuation?): CoroutineContinuation {
        when (action) {
            0 -> return DeviceTokenSyncContinuation(owner, task, p, 0)
            else -> return DeviceTokenSyncContinuation(owner, task, p, 1)
        }
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as CoroutineContinuation?) as DeviceTokenSyncContinuation).invokeSuspend(Unit)
    }
}
