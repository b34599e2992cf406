/*
 * Sends a Task's string result to the user API, either to register it as a device token or to set
 * it as the GA client id.
 */
package unnamed

import com.google.android.gms.tasks.Task
import ist.giloo.android.data.model.request.DeviceTokenRequest
import ist.giloo.android.data.model.request.ModifyUserRequest

suspend fun CampaignJob.deviceTokenRequest(task: Task<String>): Any? {
    // task.result throws if the task has not completed successfully, so callers must pass a
    // finished task.
    val text = task.result
    val res = DeviceTokenRequest(text)
    return userRepository.api.registerDeviceToken(res)
}

suspend fun CampaignJob.modifyUserRequest(task: Task<String>): Any? {
    val text = task.result
    val res = ModifyUserRequest()
    res.setGAClientId(text)
    return userRepository.api.modifyUser(res)
}
