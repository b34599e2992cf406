/*
 * Loads one page of episode search results for the playlist screen and merges them into its
 * adapter and results list. A refresh or page 1 clears both lists first, and later pages are
 * appended. currentPage is recorded only after a response arrives. A response that comes after the
 * view is detached is dropped, and each observer joins the presenter's disposables.
 */
package unnamed

import android.view.View
import io.reactivex.observers.DisposableObserver
import ist.giloo.android.data.model.response.GetPlaylistAllEpisodesResponse
import ist.giloo.android.data.model.response.HttpResult
import ist.giloo.android.data.model.response.SearchByEpisodeResponse
import ist.giloo.android.ui.playlist.SearchPlaylistEpiActivity

/**
 * Searches episodes for a playlist, ten a page: a first page replaces the list (with the full
 * loading layer), a later page is added under it (with the small progress).
 */
class SearchPlaylistEpiPresenter(view: ActivityRef) : BasePresenter(view) {
    fun searchEpisodes(query: String, page: Int, refresh: Boolean) {
        val activity = view as SearchPlaylistEpiActivity
        // A refresh always restarts at page 1: refresh with page 3 requests page 1 and clears the
        // list.
        val requested = if (refresh) 1 else page
        if (requested == 1) activity.showLoading() else activity.binding.searchProgress.visibility = View.VISIBLE
        val callback = object : DisposableObserver<HttpResult<SearchByEpisodeResponse>>() {
            override fun onNext(result: HttpResult<SearchByEpisodeResponse>) {
                if (!isViewAttached) return
                activity.isLoading = false
                activity.hideLoading()
                // A missing body or list counts as no episodes, so the page still ends loading.
                val found = result.data?.data.orEmpty()
                val adapter = activity.binding.episodeListRecyclerView.adapter as SearchEpisodeAdapter
                if (requested == 1) {
                    activity.results.clear()
                    adapter.items = ArrayList<Any>()
                }
                activity.currentPage = requested
                found.forEach { activity.results.add(GetPlaylistAllEpisodesResponse(it.coverUrl, it.id, it.titleEnUs, it.titleZhTw)) }
                // The adapter holds the raw search responses, while results holds them converted
                // to playlist episodes, so both lists grow in step.
                adapter.items = adapter.items + found
                adapter.notifyDataSetChanged()
            }

            // On failure currentPage and both lists keep their previous values.
            override fun onError(e: Throwable) {
                if (!isViewAttached) return
                activity.isLoading = false
                activity.hideLoading()
            }

            override fun onComplete() {}
        }
        dataSource.api.searchAll(query, requested, PAGE_SIZE, false)
            .compose(SchedulerProvider.applySchedulers())
            .subscribe(callback)
        disposables.add(callback)
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
