/*
 * Runs one episode action inside a coroutine, chosen by variant, and each branch passes the
 * episode id on. Variants 0 to 4 return the view model's loadPage result for differently numbered
 * requests. Variants 5 and 7 load and then report success through messageChannel, 6 emits a
 * loading event, and any other value marks the episode as selected and re-sends the current page.
 */
package unnamed

import ist.giloo.android.R
import ist.giloo.android.data.model.response.v2.EpisodePageResponse
import ist.giloo.android.data.model.response.v2.HttpResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class EpisodeLoadContinuation(
        private val episodeId: Int,
        private val variant: Int,
        private val viewModel: EpisodeViewModel
) : suspend (CoroutineScope) -> Any? {

    /** The compiled form that the page's loaders launch: (episode id, variant, completion, view model). */
    constructor(episodeId: Int, variant: Int, completion: kotlin.coroutines.Continuation<*>?, viewModel: EpisodeViewModel) :
        this(episodeId, variant, viewModel)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (variant) {
            0 -> viewModel.loadPage(EpisodeLoadRequest(episodeId, 3, null, viewModel))
            1 -> viewModel.loadPage(EpisodeLoadRequest(episodeId, 7, null, viewModel))
            2 -> viewModel.loadPage(CommentsRequest(episodeId, null, viewModel))
            3 -> viewModel.loadPage(RepliesRequest(episodeId, null, viewModel))
            4 -> viewModel.loadPage(EpisodeLoadRequest(episodeId, 8, null, viewModel))
            5 -> {
                // loadPage is taken to return an HttpResult here; on failure nothing is sent and
                // Unit is still returned.
                if ((viewModel.loadPage(EpisodeLoadRequest(episodeId, 9, null, viewModel)) as HttpResult<*>).isSuccess()) {
                    viewModel.messageChannel.send(ResourceMessage(R.string.note_saved, null))
                }
                Unit
            }
            6 -> {
                viewModel.loadingEvents.emit(EpisodeLoading(episodeId))
                Unit
            }
            7 -> {
                // Unlike variant 5, the removal message also carries a link naming TargetScreen
                // with 0.
                if ((viewModel.loadPage(EpisodeLoadRequest(episodeId, 11, null, viewModel)) as HttpResult<*>).isSuccess()) {
                    viewModel.messageChannel.send(
                            ResourceMessage(R.string.note_save_removed, ScreenLink(TargetScreen::class.java.simpleName, 0))
                    )
                }
                Unit
            }
            else -> {
                // The selection is written before the page is read, so it is stored even when no
                // page has loaded and no event follows.
                viewModel.uiState.update { it.copy(selectedEpisodeId = episodeId) }
                val page: EpisodePageResponse? = viewModel.state.value.page
                if (page != null) {
                    viewModel.pageEvents.emit(PageEvent(page, episodeId))
                }
                Unit
            }
        }
    }
}
