package unnamed

import ist.giloo.android.data.model.response.v2.EpisodePageResponse
import ist.giloo.android.data.model.response.v2.GetNotesForClientResponse

/**
 * The state of the episode page's other form ([EpisodeViewModel]): the loaded episode page,
 * whether a member is signed in, the episode's notes, the episode picked in its list and whether
 * a load or a member's action is still running. Callers read the page as [episode], [page] or
 * (from Java) the field [episodePage], and its notes as [notesResponse] or [notes]. [isLoadingMore]
 * tells that a further page of notes is being loaded; [activeDownload] is the episode's download.
 */
data class EpisodeUiState(
    val episode: EpisodePageResponse? = null,
    @JvmField val isMember: Boolean = false,
    val notesResponse: GetNotesForClientResponse? = null,
    val selectedEpisodeId: Int? = null,
    val isLoading: Boolean = false,
    val isPersonalStateLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val activeDownload: OfflineItem? = null,
) {
    @JvmField val episodePage: EpisodePageResponse? = episode
    val page: EpisodePageResponse? get() = episode
    val notes: GetNotesForClientResponse? get() = notesResponse

    companion object {
        /**
         * The copy in the compiled form that the page's suspend lambdas call: the state, then the
         * values, then a mask in which a set bit keeps the state's own value and a cleared bit takes
         * the argument (bit 0 episode, 1 isLoading, 2 isMember, 3 isLoadingMore, 4 selectedEpisodeId,
         * 5 isPersonalStateLoading, 9 notes, 10 activeDownload).
         */
        @JvmStatic
        fun copyWith(
            state: EpisodeUiState, isLoading: Boolean, isLoadingMore: Boolean, selectedEpisodeId: Int,
            episode: EpisodePageResponse?, notes: GetNotesForClientResponse?, activeDownload: OfflineItem?,
            isMember: Boolean?, isPersonalStateLoading: Boolean?, mask: Int,
        ): EpisodeUiState {
            fun keeps(bit: Int) = mask and (1 shl bit) != 0
            return state.copy(
                episode = if (keeps(0)) state.episode else episode,
                isLoading = if (keeps(1)) state.isLoading else isLoading,
                isMember = if (keeps(2) || isMember == null) state.isMember else isMember,
                isLoadingMore = if (keeps(3)) state.isLoadingMore else isLoadingMore,
                selectedEpisodeId = if (keeps(4)) state.selectedEpisodeId else selectedEpisodeId,
                isPersonalStateLoading = if (keeps(5) || isPersonalStateLoading == null) state.isPersonalStateLoading else isPersonalStateLoading,
                notesResponse = if (keeps(9)) state.notesResponse else notes,
                activeDownload = if (keeps(10)) state.activeDownload else activeDownload,
            )
        }
    }
}
