package ist.giloo.android.data.model.response

import unnamed.JsonName

/**
 * total is separate from data, so it can differ from the list size.
 */
data class NFTListResponse(
    @JsonName("data")
    val data: List<NFTsDetailResponse>?,
    @JsonName("total")
    val total: Int?
)
