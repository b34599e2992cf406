/*
 * Requests one page of a member's NFTs on the IO scheduler and handles the reply on the main
 * thread, merging it into the fragment's nfts list and redrawing the list. The fragment shows its
 * loading view before the call, and each outcome on an attached view hides it and clears the
 * fragment's loading flag. The observer is added to disposables alongside the presenter's other
 * calls.
 */
package unnamed

import ist.giloo.android.data.model.request.NFTListByUsernameRequest
import ist.giloo.android.data.model.response.HttpError
import ist.giloo.android.data.model.response.HttpResult
import ist.giloo.android.data.model.response.NFTListResponse

/**
 * The profile's NFT page's presenter: loads one page of a member's NFTs and adds it to the page's
 * list (a refresh starts the list over).
 */
class ProfileNftsPresenter(view: ProfileNftsView) : Presenter<ProfileNftsView>(view) {

    fun showNftList(username: String, page: Int, limit: Int, isRefreshing: Boolean) {
        // Any other ProfileNftsView implementation fails this cast with a ClassCastException.
        val fragment = view as ProfileNftsFragment
        fragment.showLoading()
        val request = NFTListByUsernameRequest(null, username)
        request.setPage(page)
        request.setLimit(limit)
        val observer = object : ApiCallback(this) {
            override fun onSuccess(result: HttpResult<*>) {
                if (!isViewAttached()) return
                // A null response or null list counts as an empty page, so a refresh then leaves
                // the list empty.
                val list = (result.data as NFTListResponse?)?.data.orEmpty()
                if (isRefreshing) fragment.nfts.clear()
                fragment.nfts.addAll(list)
                fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
                fragment.hideLoading()
                fragment.loading = false
            }

            override fun onFailure(error: HttpError) {
                if (!isViewAttached()) return
                fragment.hideLoading()
                fragment.loading = false
                super.onFailure(error)
            }

            override fun onError(e: Throwable) {
                if (!isViewAttached()) return
                fragment.hideLoading()
                fragment.loading = false
                super.onError(e)
            }
        }
        dataSource.api.getNftListByUsername(request)
            .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread())
            .subscribe(observer)
        disposables.add(observer)
    }
}
