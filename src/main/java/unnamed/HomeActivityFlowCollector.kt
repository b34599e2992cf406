/*
 * Collects one of five view-model flows into a HomeEventCollector, chosen by index. Even indices 0
 * to 8 collect a flow directly with collector numbers 0 to 4. Odd indices and any other value wrap
 * the even index below them (8 for the rest) in repeatOnLifecycle.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import ist.giloo.android.ui.home.v2.HomeActivity

internal class HomeActivityFlowCollector(
    private val activity: HomeActivity,
    private val index: Int,
) {
    suspend fun run() {
        when (index) {
            0 -> activity.viewModel.resultsFlow.collect(HomeEventCollector(activity, 0))
            // Only this pairing uses STARTED, so the results flow pauses when the activity stops,
            // while the others run until it drops below created.
            1 -> LifecycleScopes.repeatOnLifecycle(activity, Lifecycle.State.STARTED) { HomeActivityFlowCollector(activity, 0).run() }
            2 -> activity.viewModel.filteredFlow.collect(HomeEventCollector(activity, 1))
            3 -> LifecycleScopes.repeatOnLifecycle(activity, Lifecycle.State.CREATED) { HomeActivityFlowCollector(activity, 2).run() }
            4 -> activity.viewModel.queryFlow.collect(HomeEventCollector(activity, 2))
            5 -> LifecycleScopes.repeatOnLifecycle(activity, Lifecycle.State.CREATED) { HomeActivityFlowCollector(activity, 4).run() }
            6 -> activity.viewModel.pagingBuffer.collect(HomeEventCollector(activity, 3))
            7 -> LifecycleScopes.repeatOnLifecycle(activity, Lifecycle.State.CREATED) { HomeActivityFlowCollector(activity, 6).run() }
            8 -> activity.viewModel.uiFlow.collect(HomeEventCollector(activity, 4))
            else -> LifecycleScopes.repeatOnLifecycle(activity, Lifecycle.State.CREATED) { HomeActivityFlowCollector(activity, 8).run() }
        }
    }
}
