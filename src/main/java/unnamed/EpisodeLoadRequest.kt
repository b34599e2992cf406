package unnamed

import ist.giloo.android.data.model.request.EpisodeIdRequest
import ist.giloo.android.data.model.request.NoteIdListRequest
import ist.giloo.android.data.model.request.NoteIdRequest
import ist.giloo.android.data.model.response.GetPlayListByEpisodeRequest
import ist.giloo.android.data.model.response.v2.HttpResult
import kotlin.coroutines.Continuation

/**
 * One of the episode page's backend requests, in the form that its view model runs (a suspend
 * call giving the HttpResult), chosen by [kind]: 3 asks for the episode to be brought to the
 * catalogue, 7 loads the episode page, 8 the playlists that hold the episode, 9 saves a note to
 * the member's notebook and 11 removes it ([id] is then the note's).
 */
class EpisodeLoadRequest(
    private val id: Int,
    private val kind: Int,
    completion: Continuation<*>?,
    private val viewModel: EpisodeViewModel,
) : suspend () -> HttpResult<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): HttpResult<Any?> = when (kind) {
        3 -> viewModel.requestNote(id)
        7 -> viewModel.pageApi.fetchEpisodePage(EpisodeIdRequest(id))
        8 -> viewModel.playlistApi.getPlaylistsByEpisode(GetPlayListByEpisodeRequest(id))
        9 -> viewModel.noteApi.saveNote(NoteIdRequest(id))
        else -> viewModel.noteApi.removeSavedNotes(NoteIdListRequest(listOf(id)))
    } as HttpResult<Any?>
}

/** The episode's notes (the first page of 50), as the episode page loads them. */
class CommentsRequest(
    private val episodeId: Int,
    completion: Continuation<*>?,
    private val viewModel: EpisodeViewModel,
) : suspend () -> HttpResult<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): HttpResult<Any?> =
        viewModel.noteApi.getNotesForClient(
            ist.giloo.android.data.model.request.GetNotesForClientRequest(
                ist.giloo.android.data.model.request.GetNotesForClientRequest.Filter(episodeId = episodeId), 50, 1, null,
            ),
        ) as HttpResult<Any?>
}

/** The episode's published readings (the first page), as the episode page loads them. */
class RepliesRequest(
    private val episodeId: Int,
    completion: Continuation<*>?,
    private val viewModel: EpisodeViewModel,
) : suspend () -> HttpResult<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): HttpResult<Any?> = viewModel.fetchEpisodeReadings(episodeId) as HttpResult<Any?>
}

/** An episode of the page started loading. */
data class EpisodeLoading(val episodeId: Int)

/** The loaded episode page with the episode selected on it. */
data class PageEvent(val page: ist.giloo.android.data.model.response.v2.EpisodePageResponse, val episodeId: Int)
