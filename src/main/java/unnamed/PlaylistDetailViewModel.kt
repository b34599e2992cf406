package unnamed

import androidx.lifecycle.viewModelScope
import ist.giloo.android.data.model.bean.Curator
import ist.giloo.android.data.model.request.FollowUnFollowUserRequest
import ist.giloo.android.data.model.request.GetPlaylistEpisodesRequest
import ist.giloo.android.data.model.request.IdRequest
import ist.giloo.android.data.model.response.GetPlaylistMetaResponse
import ist.giloo.android.data.model.response.v2.HttpResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/** Where a playlist's meta comes from, as its page collects it. */
class PlaylistMetaSource(val flow: StateFlow<PlaylistMetaState>)

/**
 * A playlist's detail page: its meta and owner, its episodes page by page, like, delete, and
 * following its owner. Requests that fail leave the shown state as it was.
 */
class PlaylistDetailViewModel(
    private val playlistApi: PlaylistApi2,
    private val userApi: UserApi,
    private val session: SessionStore,
) : BaseViewModel() {
    val playlistMeta = MutableStateFlow<GetPlaylistMetaResponse?>(null)
    private val metaLoading = MutableStateFlow(true)
    private val pageState = MutableStateFlow(PlaylistDetailState())
    private var playlistId = -1

    val uiState: StateFlow<PlaylistDetailState> =
        combine(pageState, playlistMeta) { page, meta -> page.copy(meta = meta) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, PlaylistDetailState())

    val playlistSource = PlaylistMetaSource(
        combine(metaLoading, playlistMeta) { loading, meta -> PlaylistMetaState(loading, meta) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, PlaylistMetaState(true, null)),
    )

    /** The signed-in member's id (null when signed out), as the page last loaded it. */
    val userStateFlow = MutableStateFlow(session.user?.id)

    /** Likes of the playlist, for the page's analytics (PlaylistLoveEvent). */
    val eventFlow = MutableSharedFlow<Any>(extraBufferCapacity = 4)
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 4)
    val navigationEvents = MutableSharedFlow<Any>(extraBufferCapacity = 4)
    val loginState = LoginState(session)

    val isLoggedIn: Boolean get() = session.isLoggedIn
    val userId: Int? get() = session.user?.id

    suspend fun <T> request(block: suspend () -> HttpResult<T>): HttpResult<T> =
        try {
            block()
        } catch (e: Exception) {
            HttpResult("FAIL", e.message, null, null)
        }

    /** Loads the playlist's meta and its first page of episodes (refresh), or just the meta. */
    suspend fun load(playlistId: Int, refresh: Boolean) {
        this.playlistId = playlistId
        userStateFlow.value = session.user?.id
        metaLoading.value = true
        val meta = request { playlistApi.getPlaylistMeta(IdRequest(playlistId)) }
        if (meta.isSuccess()) {
            playlistMeta.value = meta.data
            meta.data?.let { events.emit(PlaylistMetaLoaded(it)) }
        }
        metaLoading.value = false
        if (refresh) {
            pageState.update { PlaylistDetailState() }
            loadNextPage()
        }
    }

    suspend fun loadNextPage() {
        val current = pageState.value
        if (current.loading || playlistId < 0) return
        pageState.update { it.copy(loading = true) }
        val page = current.currentPage + 1
        val request = GetPlaylistEpisodesRequest(playlistId).apply {
            this.page = page
            this.limit = PAGE_SIZE
        }
        val result = request { playlistApi.getPlaylistEpisodes(request) }
        val data = result.data
        pageState.update {
            if (result.isSuccess() && data != null) {
                it.copy(episodes = it.episodes + data.data.orEmpty(), currentPage = page, content = data.total, loading = false)
            } else {
                it.copy(loading = false)
            }
        }
    }

    /** Likes the playlist, or takes the like back. */
    suspend fun toggleLike() {
        val meta = playlistMeta.value ?: return
        val id = meta.id ?: return
        if (!loginState.firstValue()) {
            navigationEvents.emit(FollowLoginRequired)
            return
        }
        val liked = meta.isLiked == true
        val result = request {
            if (liked) playlistApi.unlikePlaylist(IdRequest(id)) else playlistApi.likePlaylist(IdRequest(id))
        }
        if (result.isSuccess()) {
            playlistMeta.value = meta.copy(isLiked = !liked)
            if (!liked) eventFlow.emit(PlaylistLoveEvent(id, meta.titleZhTw))
        }
    }

    /** Deletes the member's own playlist; true when the backend removed it. */
    suspend fun deletePlaylist(id: Int): Boolean =
        request { playlistApi.removeUserPlaylist(IdRequest(id)) }.isSuccess()

    /** Follows the curator, or unfollows one that is followed. */
    suspend fun toggleFollow(curator: Curator, followed: Boolean): HttpResult<*> {
        val request = FollowUnFollowUserRequest(curator.userId)
        return if (followed) userApi.unfollowUser(request) else userApi.followUser(request)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
