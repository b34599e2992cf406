/*
 * Both methods show the loading layer, subscribe a DisposableObserver to an API call using
 * SchedulerProvider's schedulers and keep it in disposables; every callback does nothing once the
 * view is detached. Loading replaces the adapter's items, and saving sends the ids of those same
 * items in their current order.
 */
package unnamed

import android.widget.Toast
import io.reactivex.observers.DisposableObserver
import ist.giloo.android.data.model.request.IdRequest
import ist.giloo.android.data.model.request.ModifyUserPlaylistRequest
import ist.giloo.android.data.model.response.GetPlaylistAllEpisodesResponse
import ist.giloo.android.data.model.response.HttpResult
import ist.giloo.android.data.model.response.UserPlaylistResponse
import ist.giloo.android.ui.playlist.EditPlaylistEpiActivity

/** Loads every episode of the playlist being edited into the editor's list, and saves the edited list. */
class EditPlaylistEpiPresenter(view: ActivityRef) : BasePresenter(view) {
    fun getAllPlaylistEpisodes(playlistId: Int) {
        val activity = view as EditPlaylistEpiActivity
        activity.showLoading()
        val callback = object : DisposableObserver<HttpResult<List<GetPlaylistAllEpisodesResponse>>>() {
            override fun onNext(result: HttpResult<List<GetPlaylistAllEpisodesResponse>>) {
                // Returning early leaves the activity untouched when the screen went away before
                // the response arrived.
                if (!isViewAttached) return
                activity.hideLoading()
                val adapter = activity.getEpisodeAdapter()
                adapter.items.clear()
                // A null data list leaves the editor empty instead of keeping earlier rows.
                adapter.items.addAll(result.data.orEmpty())
                adapter.notifyDataSetChanged()
                activity.updateEmptyState(adapter.items)
            }

            // An error only hides the loading layer; the list keeps whatever it showed before.
            override fun onError(e: Throwable) {
                if (isViewAttached) activity.hideLoading()
            }

            override fun onComplete() {}
        }
        dataSource.apiService.getPlaylistAllEpisodes(IdRequest(playlistId))
            .compose(SchedulerProvider.applySchedulers())
            .subscribe(callback)
        // Kept so that disposing the presenter's disposables also cancels this request.
        disposables.add(callback)
    }

    /** Stores the list as it now stands, in its order; the editor closes once the backend took it. */
    fun savePlaylistEpisodes(playlistId: Int) {
        val activity = view as EditPlaylistEpiActivity
        activity.showLoading()
        // Items without an id are skipped, so rows with ids 4, null, 9 send [4, 9].
        val episodeIds = activity.getEpisodeAdapter().items.mapNotNull { it.id }
        val callback = object : DisposableObserver<HttpResult<UserPlaylistResponse>>() {
            override fun onNext(result: HttpResult<UserPlaylistResponse>) {
                if (!isViewAttached) return
                activity.hideLoading()
                // On a failed result the backend's message is toasted and the editor stays open
                // with its edits.
                if (!result.isSuccess) {
                    Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show()
                    return
                }
                // The search button is disabled before finish, so it takes no more clicks while
                // the activity closes.
                activity.binding.btSearch.isEnabled = false
                activity.finish()
            }

            override fun onError(e: Throwable) {
                if (isViewAttached) activity.hideLoading()
            }

            override fun onComplete() {}
        }
        dataSource.apiService.modifyUserPlaylist(ModifyUserPlaylistRequest(episodeIds = episodeIds, id = playlistId))
            .compose(SchedulerProvider.applySchedulers())
            .subscribe(callback)
        disposables.add(callback)
    }
}
