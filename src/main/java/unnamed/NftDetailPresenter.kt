package unnamed

/** Loads one NFT's detail from the backend for the NFT detail screen. */
class NftDetailPresenter(private val detailView: NftDetailView) : BasePresenter(detailView) {

    fun loadDetail(infoId: Int) {
        detailView.showLoading()
        disposables.add(
            dataSource.api.getNftDetail(infoId)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe({ result ->
                    if (isViewAttached) {
                        detailView.hideLoading()
                        result.data?.let { detailView.showDetail(it) }
                    }
                }, {
                    if (isViewAttached) detailView.hideLoading()
                })
        )
    }
}
