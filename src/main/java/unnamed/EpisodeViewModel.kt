package unnamed

import androidx.lifecycle.viewModelScope
import ist.giloo.android.data.model.request.EpisodeIdRequest
import ist.giloo.android.data.model.request.GetNotesForClientRequest
import ist.giloo.android.data.model.request.GetUserPlaylistsByEpisodeRequest
import ist.giloo.android.data.model.response.GetUserPlaylistsByEpisodeResponse
import ist.giloo.android.data.model.response.v2.HttpResult
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The view model of the episode page's other form, which Koin builds for the splash and the
 * page's collectors: loads the episode page and its notes from the backend into one
 * [EpisodeUiState], which its callers read under several names, and hands its collectors the
 * page's events and messages.
 */
class EpisodeViewModel internal constructor(
    val pageApi: EpisodePageApi,
    val episodeApi: EpisodeApi,
    val noteApi: NoteApi,
    internal val readingsApi: ReadingsApi,
    val playlistApi: PlaylistApi2,
    val sessionStore: SessionStore,
    val apiClient: UserRepository,
) : BaseViewModel() {

    /** A service as the page's request lambdas reach it (`repository.api`). */
    class Repository<A>(val api: A)

    /** The one state of the page; the names below are the callers' names for it. */
    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    class StateHolder(initial: EpisodeUiState) : MutableStateFlow<EpisodeUiState> by MutableStateFlow(initial) {
        val source: MutableStateFlow<EpisodeUiState> get() = this
        val h: MutableStateFlow<EpisodeUiState> get() = this
        val stateFlow: MutableStateFlow<EpisodeUiState> get() = this
        val uiStateFlow: MutableStateFlow<EpisodeUiState> get() = this
        val state: MutableStateFlow<EpisodeUiState> get() = this
    }

    val uiState = StateHolder(EpisodeUiState())
    val _uiState get() = uiState
    val mutableUiState get() = uiState
    val stateFlow get() = uiState
    val _state get() = uiState
    val state get() = uiState
    val episodeState get() = uiState
    val mutableEpisodeState get() = uiState
    val uiStateHolder get() = uiState
    val stateHolder get() = uiState
    val stateSource get() = uiState

    val repository = Repository(playlistApi)
    internal val readingsRepository = Repository(readingsApi)
    val noteRepository get() = noteApi
    /** The notes service as the notes requests reach it (`notesRepository.api`, `label.api`). */
    val notesRepository = Repository(noteApi)
    val label get() = notesRepository
    internal val taskRepository get() = readingsApi
    val followState = LoginState(sessionStore)
    val loginState get() = followState
    val countryStore get() = apiClient
    /** The preference store whose stored entries the page's threshold check counts. */
    val preferenceStore get() = apiClient
    /** The page itself, as the playlist actions reach its state. */
    val episodeStore get() = this
    /** The download manager that deletes the episode's download. */
    val offlineManager: OfflineDownloadManager get() = OfflineDownloadManager.getInstance()
    /** The option picked on the page; picking one reloads the page. */
    val selectedOption = MutableStateFlow<Any?>(null)
    /** The member's playlists, marked where they hold the episode, loaded a page at a time. */
    val userPlaylists = MutableStateFlow<GetUserPlaylistsByEpisodeResponse?>(null)

    /** Whether a member is signed in, read afresh by each collector. */
    val isLoggedIn: Flow<Boolean> = flow { emit(sessionStore.isLoggedIn) }
    val signedInFlow get() = isLoggedIn

    /** The page's one-off events: login needed, navigation, loaded pages and effects. */
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    val _events get() = events
    val uiEvents get() = events
    val _effect get() = events
    val navigationEvents = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    val _navigationEvents get() = navigationEvents
    val _navigateToSignInScreenFlow get() = navigationEvents
    val pageEvents = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    val _pageEvents get() = pageEvents
    val loadingEvents = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    val noteAddedEvents = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    val noteSavedState = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    /** The page's tracking events (a reading opened, an option picked, the subscribe action), tag picks and threshold events. */
    val trackingEvents = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    val tagEvents = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    val thresholdEvents = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    /** Short messages (a string resource and an optional action) that the page's snackbar shows. */
    val messageChannel = Channel<Any>(Channel.BUFFERED)
    val messages get() = messageChannel

    /** Loads the episode page, then its notes; a failed call keeps the page and sends its message. */
    fun load(episodeId: Int) {
        viewModelScope.launch {
            uiState.update { it.copy(isLoading = true, selectedEpisodeId = episodeId) }
            val page = safeApiCall { pageApi.fetchEpisodePage(EpisodeIdRequest(episodeId)) }
            if (page.isSuccess && page.data != null) {
                uiState.update { it.copy(episode = page.data, isMember = sessionStore.isLoggedIn) }
                val notes = safeApiCall {
                    noteApi.getNotesForClient(GetNotesForClientRequest(GetNotesForClientRequest.Filter(episodeId = episodeId), 50, 1, null))
                }
                if (notes.isSuccess) uiState.update { it.copy(notesResponse = notes.data) }
            }
            uiState.update { it.copy(isLoading = false) }
        }
    }

    /** The first page of the member's playlists, marked where they hold the episode. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getPlaylistsByContentId(episodeId: Int): HttpResult<GetUserPlaylistsByEpisodeResponse?> =
        playlistApi.getUserPlaylistsByEpisode(GetUserPlaylistsByEpisodeRequest(episodeId)) as HttpResult<GetUserPlaylistsByEpisodeResponse?>

    /** Asks for the episode to be brought (back) to the catalogue. */
    suspend fun requestNote(episodeId: Int): HttpResult<EmptyResponseData> = episodeApi.requestEpisode(EpisodeIdRequest(episodeId))

    /**
     * Runs a backend call; a network failure becomes a failed result with its message, and a
     * failed result's message goes to [messageChannel].
     */
    suspend fun <T> safeApiCall(call: suspend () -> HttpResult<T>): HttpResult<T> {
        val result = try {
            call()
        } catch (e: IOException) {
            HttpResult<T>("FAIL", e.message, null, null)
        }
        if (!result.isSuccess) result.message?.let { messageChannel.trySend(it) }
        return result
    }

    /** The same call in the forms the page's request lambdas use. */
    suspend fun <T> request(call: suspend () -> HttpResult<T>): HttpResult<T> = safeApiCall(call)
    suspend fun <T> executeRequest(call: suspend () -> HttpResult<T>): HttpResult<T> = safeApiCall(call)
    suspend fun <T> loadPage(call: suspend () -> HttpResult<T>): HttpResult<T> = safeApiCall(call)
    suspend fun <T> runToggle(call: suspend () -> HttpResult<T>): HttpResult<T> = safeApiCall(call)

    /**
     * [safeApiCall] in the compiled form that the merged suspend lambdas call: the request as a
     * compiled suspend lambda (invoked with a continuation), then the caller's continuation; the
     * result or COROUTINE_SUSPENDED is returned.
     */
    fun safeApiCall(call: Any?, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val compiled = call as (Continuation<Any?>) -> Any?
        val run: suspend () -> Any? = {
            safeApiCall<Any?> {
                @Suppress("UNCHECKED_CAST")
                suspendCoroutineUninterceptedOrReturn<Any?> { compiled(it) } as HttpResult<Any?>
            }
        }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
    fun request(call: Any?, continuation: Continuation<*>): Any? = safeApiCall(call, continuation)
}
