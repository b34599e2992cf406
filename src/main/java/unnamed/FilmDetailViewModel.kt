package unnamed

import androidx.lifecycle.viewModelScope
import ist.giloo.android.R
import ist.giloo.android.data.model.bean.v2.Note
import ist.giloo.android.data.model.request.EpisodeIdRequest
import ist.giloo.android.data.model.request.GetNoteRepliesRequest
import ist.giloo.android.data.model.request.GetNotesForClientRequest
import ist.giloo.android.data.model.response.v2.HttpResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * The view model of the episode detail page: loads the episode page and its notes from the
 * backend into [state], keeps whether a cast device is available, and hands the page the
 * requests that open other screens (the player, login, sharing, the report sheet, the video and
 * image pages).
 */
class FilmDetailViewModel(val dataSource: AppDataSource) : BaseViewModel() {
    private val pageApi: EpisodePageApi = dataSource.serverSettings.get(EpisodePageApi::class.java)

    val state = MutableStateFlow(FilmDetailState())

    /** Written by the activity from the cast state: false while no cast device is around. */
    val castAvailable = MutableStateFlow(false)

    /** A video to play: its id and the second to start from. */
    data class PlayRequest(val videoId: Int, val startSecond: Int, val downloads: OfflineItem?)

    val playRequests = MutableSharedFlow<PlayRequest>(extraBufferCapacity = 1)
    val loginRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val shareRequests = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val reportRequests = MutableSharedFlow<Note>(extraBufferCapacity = 1)

    /** String resources of the short messages that the page's snackbar shows. */
    val snackbars = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /** The "see all" pages of the episode's videos (0) and images (1). */
    val chooserRequests = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /** The note that the report sheet reports once a reason is chosen. */
    var reportTarget: Note? = null

    /** Loads the episode page; a failed call leaves the page as it was and shows the message. */
    fun load(episodeId: Int) {
        viewModelScope.launch {
            val result = try {
                pageApi.fetchEpisodePage(EpisodeIdRequest(episodeId))
            } catch (e: IOException) {
                state.update { it.copy(toastMessage = e.message) }
                return@launch
            }
            val page = result.data
            state.update { current ->
                if (result.isSuccess && page != null) {
                    // A download of the episode's video kept on the device shows on its button.
                    val download = dataSource.downloads?.firstOrNull { it.downloadId == page.positiveVideoId } ?: current.downloadProgress
                    current.copy(response = page, isMember = dataSource.isLoggedIn, isDownloadEnabled = page.isOfflinePlay == 1,
                        downloadProgress = download)
                } else {
                    current.copy(toastMessage = result.message)
                }
            }
            if (result.isSuccess) loadNotes(episodeId)
        }
    }

    /** The notes written on the episode, newest first. */
    suspend fun loadNotes(episodeId: Int) {
        val filter = GetNotesForClientRequest.Filter(episodeId = episodeId)
        call { dataSource.serverSettings.get(NoteApi::class.java).getNotesForClient(GetNotesForClientRequest(filter, 50, 1, null)) }
            ?.let { page -> state.update { it.copy(notes = page.data.orEmpty()) } }
    }

    /** Loads a note's replies into the note sheet. */
    suspend fun loadReplies(note: Note) {
        val request = GetNoteRepliesRequest(GetNoteRepliesRequest.Filter(null, note.id, null), null)
        val replies = callRx { dataSource.api.getNoteReplies(request).blockingFirst() }
        state.update { it.copy(sheetNote = note, sheetReplies = replies?.data.orEmpty()) }
    }

    /** Calls the backend; a failure shows its message and gives null. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> call(request: suspend () -> HttpResult<T>): T? {
        val result = try {
            request()
        } catch (e: IOException) {
            state.update { it.copy(toastMessage = e.message) }
            return null
        }
        if (!result.isSuccess) {
            state.update { it.copy(toastMessage = result.message) }
            return null
        }
        return result.data ?: Unit as T
    }

    /** Calls a backend endpoint of the RxJava services on the IO dispatcher; a failure shows its message and gives null. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> callRx(request: () -> ist.giloo.android.data.model.response.HttpResult<T>): T? {
        val result = try {
            withContext(Dispatchers.IO) { request() }
        } catch (e: RuntimeException) {
            state.update { it.copy(toastMessage = (e.cause ?: e).message) }
            return null
        }
        if (!result.isSuccess) {
            state.update { it.copy(toastMessage = result.message) }
            return null
        }
        return result.data ?: Unit as T
    }

    /** Loves or unloves the episode, for a member; a guest is sent to log in. */
    fun toggleLove() = send { api, request ->
        if (state.value.response?.isLoved == true) api.unloveEpisode(request) else api.loveEpisode(request)
    }

    /** Marks the episode watched (kept in the member's watched list) or clears the mark. */
    fun toggleWatched() = send { api, request ->
        if (state.value.response?.isWatched == true) api.unwatchEpisode(request) else api.watchEpisode(request)
    }

    /** Asks for the episode to be brought (back) to the catalogue. */
    fun request() = send { api, request -> api.requestEpisode(request) }

    /** Sends a member's action on the episode, then reloads the page to show its new counts. */
    private fun send(action: suspend (EpisodeApi, EpisodeIdRequest) -> HttpResult<*>) {
        val id = state.value.response?.id ?: return
        if (!dataSource.isLoggedIn) {
            loginRequests.tryEmit(Unit)
            return
        }
        viewModelScope.launch {
            if (call { action(dataSource.serverSettings.get(EpisodeApi::class.java), EpisodeIdRequest(id)) } != null) load(id)
        }
    }

    /** Plays the episode's main video from [startSecond]; a guest is sent to log in first. */
    fun startPlayback(tablet: Boolean, startSecond: Int, note: Note?) {
        val page = state.value.response ?: return
        if (!dataSource.isLoggedIn) {
            loginRequests.tryEmit(Unit)
            return
        }
        val videoId = page.positiveVideoId ?: page.videos?.firstOrNull()?.id ?: return
        playRequests.tryEmit(PlayRequest(videoId, startSecond, state.value.downloadProgress))
    }

    /** Plays one of the episode's videos (a trailer or clip) from its start. */
    fun playVideo(videoId: Int) {
        if (!dataSource.isLoggedIn) {
            loginRequests.tryEmit(Unit)
            return
        }
        playRequests.tryEmit(PlayRequest(videoId, 0, null))
    }

    /** Shares the episode's title, story and link. */
    fun share() {
        val page = state.value.response ?: return
        shareRequests.tryEmit(dataSource.context.getString(R.string.share_episode_format, page.title ?: "", page.story ?: "", page.shareLink ?: ""))
    }

    companion object {
        /** Plays from a note's time code (the compiled call passes the defaults mask last). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun startPlayback(model: FilmDetailViewModel, tablet: Boolean, startSecond: Int, note: Note?, mask: Int) =
            model.startPlayback(tablet, startSecond, note)
    }
}
