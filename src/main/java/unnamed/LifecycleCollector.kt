/*
 * Collects the view model's state into an EventCollector: index 0 does so directly, while any
 * other index wraps that same collection in a CREATED lifecycle block.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleCollector(
    private val viewModel: BaseViewModelFragment<*>,
    private val caseIndex: Int
) {
    suspend fun collectState(scope: CoroutineScope) {
        if (caseIndex == 0) {
            // A null view model from createViewModel means nothing is collected.
            val existingViewModel = viewModel.createViewModel()
            existingViewModel?.state?.collect(EventCollector(2, viewModel))
        } else {
            LifecycleScopes.repeatOnLifecycle(viewModel, Lifecycle.State.CREATED) {
                LifecycleCollector(viewModel, 0).collectState(this)
            }
        }
    }
}
