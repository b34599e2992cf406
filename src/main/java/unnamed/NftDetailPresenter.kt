package unnamed

/** Loads one NFT's detail from the backend for the NFT detail screen; NftDetailCallback fills the page. */
class NftDetailPresenter(private val detailView: NftDetailView) : BasePresenter(detailView) {

    fun loadDetail(infoId: Int) {
        detailView.showLoading()
        val callback = NftDetailCallback(this, 1)
        dataSource.api.getNftDetail(infoId)
            .compose(SchedulerProvider.applySchedulers())
            .subscribe(callback)
        disposables.add(callback)
    }
}
