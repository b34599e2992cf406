package unnamed

import androidx.compose.runtime.State
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The effect of a playlist page (kind 10), run again each time its list reaches or leaves the
 * last loaded episode: once reached, the next page of episodes loads.
 */
class PlaylistStateCollector(
    private val viewModel: PlaylistDetailViewModel,
    private val activity: PlaylistDetailActivity,
    private val reachedEnd: State<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : TwoArgCallback {
    private suspend fun run() {
        if (reachedEnd.value == true) {
            viewModel.loadNextPage()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
