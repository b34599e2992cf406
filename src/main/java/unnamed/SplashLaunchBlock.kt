package unnamed

import ist.giloo.android.ui.splash.v2.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/**
 * The splash's coroutines, by kind: 1 waits for the splash's preparation (SplashEventCollector
 * kind 0), 3 opens the page that the deep link routes to (SplashEventCollector kind 1).
 */
class SplashLaunchBlock(
    private val activity: SplashActivity,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = (activity.lazyDelegate as Lazy<*>).value as SplashViewModel
        when (kind) {
            1 -> viewModel.loadState.filterNotNull().collect(SplashEventCollector(activity, 0) as FlowCollector<LoadResult>)
            else -> viewModel.destination.collect(SplashEventCollector(activity, 1) as FlowCollector<SplashDestination>)
        }
    }
}
