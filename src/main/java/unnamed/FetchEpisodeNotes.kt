package unnamed

import ist.giloo.android.data.model.request.GetNotesForClientRequest
import ist.giloo.android.data.model.response.v2.GetNotesForClientResponse
import ist.giloo.android.data.model.response.v2.HttpResult

/** The episode page's notes request (EpisodeNotesFilterJob): the notes written on the episode, first page. */
class FetchEpisodeNotes(
    private val episodeId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val viewModel: EpisodeViewModel,
) : suspend () -> HttpResult<GetNotesForClientResponse> {
    override suspend fun invoke(): HttpResult<GetNotesForClientResponse> =
        viewModel.noteApi.getNotesForClient(GetNotesForClientRequest(GetNotesForClientRequest.Filter(episodeId = episodeId), 50, 1, null))
}
