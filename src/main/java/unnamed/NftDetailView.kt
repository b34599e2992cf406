package unnamed

import ist.giloo.android.data.model.response.NFTsDetailResponse

/** The NFT detail screen as its presenter sees it: loading state and the loaded detail. */
interface NftDetailView : BaseView {
    fun showLoading()

    fun hideLoading()

    fun showDetail(data: NFTsDetailResponse)
}
