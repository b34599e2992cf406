/*
 * Holds a list of NFT details plus the server's total count, both nullable.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class NFTListResponse(
    @SerializedName("data")
    val data: List<NFTsDetailResponse>?,
    @SerializedName("total")
    val total: Int?
)
