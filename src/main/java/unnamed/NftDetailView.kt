package unnamed

import ist.giloo.android.data.model.response.NFTsDetailResponse

/** The NFT detail screen as its presenter sees it: loading state and the loaded detail. */
interface NftDetailView : BaseView {
    override fun showLoading()

    override fun hideLoading()

    fun showDetail(data: NFTsDetailResponse)
}
