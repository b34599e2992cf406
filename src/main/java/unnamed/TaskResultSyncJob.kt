package unnamed

import com.google.android.gms.tasks.Task
import ist.giloo.android.data.model.request.DeviceTokenRequest
import ist.giloo.android.data.model.request.ModifyUserRequest
import kotlin.coroutines.Continuation

/**
 * Sends a finished task's result to the user endpoints: kind 0 the push (FCM) device token, any
 * other kind the analytics client id through the user update.
 */
class TaskResultSyncJob(
    private val owner: SessionTaskLauncher,
    private val task: Task<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val api = owner.releaseSource.api
        val value = task.result as String?
        return if (kind == 0) {
            api.addDeviceToken(DeviceTokenRequest(value))
        } else {
            val request = ModifyUserRequest()
            request.setGAClientId(value)
            api.modifyCurrentUser(request)
        }
    }
}
