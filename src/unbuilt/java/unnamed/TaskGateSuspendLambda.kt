package unnamed

import com.google.android.gms.tasks.Task

/**
 * Runs the device-token sync only once login is ready and the task reports true; otherwise it does
 * nothing.
 */
class TaskGateSuspendLambda(
    val viewModel: SocialLoginOwner,
    val task: Task<*>,
    val mode: Int
) {
    suspend operator fun invoke() {
        val flow = viewModel.loginReady
        val ok = FlowSource.await(flow) as Boolean
        if (!ok || !task.isSuccessful) return
        val cont = DeviceTokenSyncContinuation(viewModel, task, null, mode)
        viewModel.runRequest(cont)
    }
}
