package unnamed

import ist.giloo.android.data.model.response.v2.EpisodePageResponse
import ist.giloo.android.data.model.response.v2.GetNotesForClientResponse

/**
 * The state of the episode page's other form ([EpisodeViewModel]): the loaded episode page,
 * whether a member is signed in, the episode's notes, the episode picked in its list and whether
 * a load or a member's action is still running. Callers read the page as [episode], [page] or
 * (from Java) the field [episodePage].
 */
data class EpisodeUiState(
    val episode: EpisodePageResponse? = null,
    @JvmField val isMember: Boolean = false,
    val notesResponse: GetNotesForClientResponse? = null,
    val selectedEpisodeId: Int? = null,
    val isLoading: Boolean = false,
    val isPersonalStateLoading: Boolean = false,
) {
    @JvmField val episodePage: EpisodePageResponse? = episode
    val page: EpisodePageResponse? get() = episode
}
