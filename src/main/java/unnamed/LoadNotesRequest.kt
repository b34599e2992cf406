package unnamed

import ist.giloo.android.data.model.request.GetNotesForClientRequest
import ist.giloo.android.data.model.response.v2.GetNotesForClientResponse
import ist.giloo.android.data.model.response.v2.HttpResult
import kotlin.coroutines.Continuation

/**
 * The request of one further page of an episode's notes (ten a page) that the episode page's
 * "load more" lambda hands to [EpisodeViewModel.safeApiCall].
 */
class LoadNotesRequest(
    private val episodeId: Int,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: EpisodeViewModel,
) : suspend () -> HttpResult<GetNotesForClientResponse> {
    override suspend fun invoke(): HttpResult<GetNotesForClientResponse> =
        viewModel.noteApi.getNotesForClient(
            GetNotesForClientRequest(GetNotesForClientRequest.Filter(episodeId = episodeId), 10, page, null)
        )
}
