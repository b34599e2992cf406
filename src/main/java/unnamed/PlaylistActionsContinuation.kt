/*
 * Wraps one of five suspend actions as a Function2 of scope and completion, and runs it as a
 * coroutine. caseIndex picks the branch. receiver and input are cast to whatever that branch
 * expects, so a case given the wrong objects fails with ClassCastException. The branches emit a
 * playlist click, load an episode page and the user's playlists, subscribe to a show, and toggle a
 * curator follow with a local change first. Any other case runs a plain HTTP GET. Three branches
 * stop early with a login-required navigation event when the user is not logged in.
 */
package unnamed

import ist.giloo.android.R
import ist.giloo.android.data.model.bean.Curator
import ist.giloo.android.data.model.bean.Playlist
import ist.giloo.android.data.model.response.GetUserPlaylistsByEpisodeResponse
import ist.giloo.android.data.model.response.v2.HttpResult
import kotlinx.coroutines.flow.update
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.net.HttpURLConnection
import java.net.URL

/**
 * itemId goes into PlaylistClickEvent in case 0 and serves as the show id in case 2. input carries
 * each branch's argument.
 */
class PlaylistActionsContinuation(
    private val caseIndex: Int,
    private val receiver: Any?,
    private val itemId: Int,
    private val input: Any?
) : Function2<Any?, Any?, Any?> {
    /** The compiled form launched for a playlist page's curator: follow or unfollow it (case 3). */
    constructor(receiver: Any?, input: Any?, completion: Continuation<*>?) : this(3, receiver, 0, input)

    /** The compiled form with an item's index: (receiver, input, index, completion, case). */
    constructor(receiver: Any?, input: Any?, itemId: Int, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, receiver, itemId, input)

    /**
     * scope is ignored. The body runs on the caller's thread and returns its value, or
     * COROUTINE_SUSPENDED if it suspends.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    /**
     * Any index outside 0 to 3, negatives included, falls through to the HTTP request.
     */
    suspend fun invoke(): Any? = when (caseIndex) {
        0 -> (receiver as EpisodeViewModel).handleSaveFavoriteSl()
        // This case finds its view model in input, not receiver.
        1 -> (input as EpisodeViewModel).handleLoadFavorites()
        2 -> (receiver as HomeViewModel).handleToggleSubscription()
        3 -> (receiver as PlaylistDetailViewModel).handleToggleFollow()
        else -> handleHttpRequest()
    }

    /**
     * Emits the clicked playlist and opens it when it has an id.
     */
    @Suppress("RedundantUnitReturnType")
    private suspend fun EpisodeViewModel.handleSaveFavoriteSl(): Unit {
        val uiBo = input as Playlist
        uiEvents.emit(PlaylistClickEvent(itemId, uiBo))
        // The click event is always emitted. Navigation happens only for a playlist with an id.
        if (uiBo.id == null) return
        navigationEvents.emit(OpenPlaylistEvent(uiBo))
    }

    /**
     * Shows the current episode page, then loads the user's playlists for
     * that episode when the user is logged in.
     */
    @Suppress("RedundantUnitReturnType")
    private suspend fun EpisodeViewModel.handleLoadFavorites(): Unit {
        val contentList = episodeStore.uiState.value.episodePage
        // The page event is emitted before the login check, so logged-out users still get it.
        if (contentList != null) {
            uiEvents.emit(EpisodePageLoadedEvent(EpisodePageUiModel.fromResponse(contentList)))
        }

        if (!loginState.firstValue()) {
            navigationEvents.emit(PlaylistLoginRequired)
            return
        }

        // With no loaded page or no page id, it returns before the loading event.
        val x = episodeStore.uiState.value.episodePage?.id ?: return
        loadingEvents.emit(ShowLoading)

        val result: HttpResult<GetUserPlaylistsByEpisodeResponse?> =
            request { getPlaylistsByContentId(x.toInt()) }
        if (result.isSuccess()) {
            // On failure userPlaylists keeps its old value.
            userPlaylists.update { result.data }
        }
    }

    /**
     * Subscribes to the show and marks it as subscribed.
     */
    @Suppress("RedundantUnitReturnType")
    private suspend fun HomeViewModel.handleToggleSubscription(): Unit {
        if (!loginState.firstValue()) {
            navigationEvents.emit(SubscribeLoginRequired)
            return
        }
        val result = request { toggleSubscribeShow(itemId.toLong()) }
        if (!result.isSuccess()) return
        // Sets or replaces the entry for itemId. A failed request leaves the map unchanged and
        // shows no toast.
        subscriptionStates.update { it + (itemId to true) }
        toastEvents.post(
            ToastMessage(
                R.string.toast_subscribe,
                input as String? ?: ""
            )
        )
    }

    /**
     * Toggle follow.
     */
    @Suppress("RedundantUnitReturnType")
    private suspend fun PlaylistDetailViewModel.handleToggleFollow(): Unit {
        val uiBo = input as Curator
        val curatorState = playlistMeta

        // Check login and return early if not logged in
        if (!loginState.firstValue()) {
            navigationEvents.emit(FollowLoginRequired)
            return
        }

        // Null counts as not followed. For example, null gives temp false, the local state becomes
        // followed, and toggleFollow receives false.
        val temp = uiBo.isFollowed == true

        // Apply the new follow state locally before the request
        curatorState.update {
            // If playlistMeta or its ownerUser is null, the update leaves it null.
            it?.copy(ownerUser = it.ownerUser?.copy(isFollowed = !temp))
        }

        val result = request { toggleFollow(uiBo, temp) }
        if (!result.isSuccess()) {
            // Restore the previous follow state on failure
            curatorState.update {
                // Puts back the value from before the local change.
                it?.copy(ownerUser = it.ownerUser?.copy(isFollowed = temp))
            }
        }
    }

    private suspend fun handleHttpRequest(): Any {
        val req = (input as UrlRequest).url

        var connection: HttpURLConnection? = null
        return try {
            val url = URL(req)
            connection = url.openConnection() as HttpURLConnection

            connection.apply {
                requestMethod = "GET"
            }

            val responseCode = connection.responseCode
            val inputStream =
                if (responseCode in 200..299) {
                    connection.inputStream
                } else {
                    connection.errorStream
                }

            val tx = readStreamText(inputStream)
            if (responseCode in 200..299) {
                RequestSuccess(tx)
            } else {
                RequestFailure(RequestError(tx, responseCode))
            }
        } catch (e: IOException) {
            // Connection and read failures report code 0, with the exception message or a fixed
            // fallback.
            RequestFailure(RequestError(e.message ?: "Unknown error", 0))
        } finally {
            // Runs on success, error and exception alike.
            connection?.disconnect()
        }
    }
}
