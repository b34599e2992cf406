/*
 * Issues playlist requests for one playlist id: paged episode fetches, two detail lookups and a
 * like toggle. The next page is derived from how many episodes the shared episode list state
 * already holds. That state must therefore include each loaded page before fetchNextPage runs
 * again.
 */
package unnamed

import ist.giloo.android.data.model.request.GetPlaylistEpisodesRequest
import ist.giloo.android.data.model.request.IdRequest

class PlaylistEpisodesLoader(
    private val repository: PlaylistEpisodesRepository,
    private val playlistId: Int
) {

    suspend fun fetchFirstPage(): ist.giloo.android.data.model.response.v2.HttpResult<*> {
        return repository.playlistRepository.api.getPlaylistEpisodes(
            GetPlaylistEpisodesRequest(playlistId).apply {
                page = 1
                limit = PAGE_LIMIT
            }
        )
    }

    suspend fun fetchNextPage(): ist.giloo.android.data.model.response.v2.HttpResult<*> {
        val current = repository.episodeListState.value
        // Page is the loaded count divided by 6, plus 1. For example, 12 loaded gives page 3, a
        // null response gives 1, and 8 loaded gives page 2 again.
        val nextPage = (current.response?.data.orEmpty().size / PAGE_LIMIT) + 1

        return repository.playlistRepository.api.getPlaylistEpisodes(
            GetPlaylistEpisodesRequest(playlistId).apply {
                page = nextPage
                limit = PAGE_LIMIT
            }
        )
    }

    suspend fun fetchDetailById(): ist.giloo.android.data.model.response.v2.HttpResult<*> {
        return repository.playlistRepository.api.getPlaylistById(IdRequest(playlistId))
    }

    suspend fun fetchDetailByIdAlt(): ist.giloo.android.data.model.response.v2.HttpResult<*> {
        return repository.playlistRepository.api.getPlaylist(IdRequest(playlistId))
    }

    suspend fun toggleLike(): ist.giloo.android.data.model.response.v2.HttpResult<*> {
        // A null meta state counts as not liked, so the toggle sends a like.
        val isLiked = repository.metaState.value?.isLiked == true

        return if (isLiked) {
            repository.playlistRepository.api.unlikePlaylist(IdRequest(playlistId))
        } else {
            repository.playlistRepository.api.likePlaylist(IdRequest(playlistId))
        }
    }

    companion object {
        // Number of episodes requested per page
        private const val PAGE_LIMIT = 6
    }
}
