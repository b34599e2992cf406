/*
 * Runs one of four flow collections for an EpisodeCommentFragment, chosen by branch. Branches 0,
 * 2, 4 and 6 collect mainState, flowHolder.flow, sideState and eventFlow from createViewModel()
 * into FragmentFlowCollector with indices 0 to 3.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class StateFlowCollector(private val branch: Int, private val viewModel: EpisodeCommentFragment) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        when (this.branch) {
            0 -> viewModel.createViewModel().mainState.collect(FragmentFlowCollector(viewModel, 0))
            // Branches 1, 3 and 5 wrap the even branch just below them, and any other value wraps
            // 6. Each is wrapped in repeatOnLifecycle(CREATED), so collection restarts whenever
            // the fragment reaches CREATED and is cancelled when it drops below.
            1 -> viewModel.repeatOnLifecycle(Lifecycle.State.CREATED) {
                StateFlowCollector(0, viewModel).invokeSuspend(this)
            }
            2 -> viewModel.createViewModel().flowHolder.flow.collect(FragmentFlowCollector(viewModel, 1))
            3 -> viewModel.repeatOnLifecycle(Lifecycle.State.CREATED) {
                StateFlowCollector(2, viewModel).invokeSuspend(this)
            }
            4 -> viewModel.createViewModel().sideState.collect(FragmentFlowCollector(viewModel, 2))
            5 -> viewModel.repeatOnLifecycle(Lifecycle.State.CREATED) {
                StateFlowCollector(4, viewModel).invokeSuspend(this)
            }
            6 -> viewModel.createViewModel().eventFlow.collect(FragmentFlowCollector(viewModel, 3))
            else -> viewModel.repeatOnLifecycle(Lifecycle.State.CREATED) {
                StateFlowCollector(6, viewModel).invokeSuspend(this)
            }
        }
    }
}
