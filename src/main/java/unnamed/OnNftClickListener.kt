package unnamed

import ist.giloo.android.data.model.response.NFTsDetailResponse

/** Told of a tap on an NFT of a list (the profile's NFT page opens its detail). */
interface OnNftClickListener {
    fun onNftClick(nft: NFTsDetailResponse)
}
