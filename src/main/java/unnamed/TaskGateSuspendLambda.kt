/*
 * Gates a device token sync on a sign-in task: it waits for the first value of the owner's
 * loginReady flow and, only when that value is true and the task succeeded, hands a
 * DeviceTokenSyncContinuation to the owner's runRequest.
 */
package unnamed

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

class TaskGateSuspendLambda(
    val viewModel: SocialLoginOwner,
    val task: Task<*>,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {
    /** The compiled form that the sign-in callbacks launch: (owner, task, completion, mode). */
    constructor(viewModel: SocialLoginOwner, task: Task<*>, completion: Continuation<*>?, mode: Int) : this(viewModel, task, mode)

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.loginReady
        // first() suspends until loginReady emits once, then stops collecting; if the flow
        // completes without a value, NoSuchElementException is thrown.
        val ok = flow.first()
        if (!ok || !task.isSuccessful) return
        val cont = DeviceTokenSyncContinuation(viewModel, task, null, mode)
        viewModel.runRequest(cont)
    }
}
