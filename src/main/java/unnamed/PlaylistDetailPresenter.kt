/*
 * Drives the older playlist page. loadPlaylist and loadEpisodes fetch through PlaylistApi2 in
 * coroutines, and loadPlaylist stores the result in meta. edit, delete, append and share are built
 * from that stored meta, so before the playlist loads they pass null or do nothing. deletePlaylist
 * and the follow calls go through disposables and are observed on the main thread. stop cancels
 * only the coroutine scope.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import ist.giloo.android.data.model.request.GetPlaylistEpisodesRequest
import ist.giloo.android.data.model.request.IdRequest
import ist.giloo.android.data.model.response.GetPlaylistMetaResponse
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse
import ist.giloo.android.ui.playlist.Constants
import ist.giloo.android.ui.playlist.EditPlaylistEpiActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The older playlist page's presenter: reads the playlist and its episodes a page at a time
 * (PlaylistApi2), and runs the page's actions (edit, add episodes, delete, share, follow its curator).
 */
class PlaylistDetailPresenter(view: PlaylistDetailView) : BasePresenter(view) {
    /** The playlist as last read. */
    var meta: GetPlaylistMetaResponse? = null

    /**
     * MainScope runs its coroutines on the main dispatcher, so view callbacks happen on the main
     * thread. After cancel it starts no new coroutines.
     */
    private val scope = MainScope()

    /**
     * The API is looked up from serverSettings on every access.
     */
    private val playlistApi: PlaylistApi2
        get() = dataSource.serverSettings.get(PlaylistApi2::class.java)

    /**
     * Null when the view is not a PlaylistDetailView; results are then dropped.
     */
    private val page: PlaylistDetailView?
        get() = view as? PlaylistDetailView

    fun loadPlaylist(playlistId: Int) {
        page?.showLoading()
        scope.launch {
            // Any exception becomes null. The loading layer is still hidden, but meta keeps its
            // old value.
            val result = runCatching { playlistApi.getPlaylistMeta(IdRequest(playlistId)) }.getOrNull()
            val view = page ?: return@launch
            view.hideLoading()
            result?.data?.let {
                meta = it
                view.onPlaylistLoaded(it)
            }
        }
    }

    /**
     * The page parameter shadows the page property, which is why the property is read below with
     * this@PlaylistDetailPresenter.
     */
    fun loadEpisodes(playlistId: Int, page: Int) {
        val request = GetPlaylistEpisodesRequest(playlistId).apply {
            this.page = page
            // Asks for six episodes per request.
            this.limit = 6
        }
        scope.launch {
            val result = runCatching { playlistApi.getPlaylistEpisodes(request) }.getOrNull()
            val view = this@PlaylistDetailPresenter.page ?: return@launch
            view.hideLoading()
            // A failed or empty answer passes nothing on; a null episode list is handed on as
            // empty.
            val data = result?.data ?: return@launch
            view.onEpisodesLoaded(data.data.orEmpty(), data.total)
        }
    }

    /** The playlist in the form that the edit and delete screens take. */
    fun playlistData(): GetPlaylistsByUsernameResponse.Data? = meta?.let {
        // Null entries in episodeIds are dropped.
        GetPlaylistsByUsernameResponse.Data(
            null, it.descriptionZhTw, it.episodeCount, it.episodeIds?.filterNotNull(), it.id, it.isLiked, null,
            it.isPublic, it.titleEnUs, it.titleZhTw, it.type
        )
    }

    fun edit() {
        (view as? PlaylistMenuListener)?.onPlaylistEditRequested(playlistData())
    }

    fun delete() {
        (view as? PlaylistMenuListener)?.onPlaylistDeleteRequested(playlistData())
    }

    /** Opens the episode editor of the playlist, where episodes are added to it. */
    fun append(playlistId: Int) {
        val activity = view as? Activity ?: return
        val data = playlistData() ?: return
        // The editor's answer comes back to the activity's onActivityResult with request code 20.
        activity.startActivityForResult(
            Intent(activity, EditPlaylistEpiActivity::class.java).putExtra(Constants.EXTRAS_PLAYLIST, data), 20
        )
    }

    /** Hands the playlist's title to the system's share chooser. */
    fun share() {
        val activity = view as? Activity ?: return
        // Uses the zh-TW title, then the en-US title. With neither, or with no meta yet, nothing
        // is shared.
        val title = meta?.titleZhTw ?: meta?.titleEnUs ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, title)
        activity.startActivity(Intent.createChooser(send, null))
    }

    fun deletePlaylist(playlistId: Int?) {
        val id = playlistId ?: return
        // On success the page is told, and an attached Activity returns RESULT_OK and finishes. A
        // failed result or an error does nothing.
        disposables.add(
            dataSource.api.deletePlaylist(id)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe({ result ->
                    if (result.isSuccess) {
                        page?.onPlaylistDeleted()
                        (view as? Activity)?.apply {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }, { })
        )
    }

    fun followCurator(userId: Int) {
        // Both outcomes are ignored, and the page state is not updated.
        disposables.add(dataSource.api.followUser(userId).observeOn(SchedulerProvider.mainThread()).subscribe({ }, { }))
    }

    fun unfollowCurator(userId: Int) {
        disposables.add(dataSource.api.unfollowUser(userId).observeOn(SchedulerProvider.mainThread()).subscribe({ }, { }))
    }

    /** Ends the running reads with the page. */
    fun stop() {
        // The Rx subscriptions held in disposables are not stopped here.
        scope.cancel()
    }
}
