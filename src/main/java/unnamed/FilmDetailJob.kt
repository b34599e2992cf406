package unnamed

import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Reloads what a detail page shows, in the compiled launch form (the view model, the activity,
 * the completion, the kind): kind 2 loads the film page's episode again, kind 6 the playlist
 * page's requested page.
 */
class FilmDetailJob(
    @JvmField val viewModel: Any?,
    @JvmField val activity: Any?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    private suspend fun run() {
        when (kind) {
            2 -> (viewModel as EpisodeViewModel).load((activity as FilmDetailActivity).getEpisodeId())
            else -> {
                val page = (activity as PlaylistDetailActivity).getRequestedPage()
                val job = RefreshJob(viewModel as FlowStateHolder, page, null)
                job.refresh()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
