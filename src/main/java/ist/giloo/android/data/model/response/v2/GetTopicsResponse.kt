/*
 * Gson maps this JSON into a page of topics with a total count. Each topic has a cover URL plus
 * separate English and Traditional Chinese titles, all nullable.
 */
package ist.giloo.android.data.model.response.v2

import com.google.gson.annotations.SerializedName

data class GetTopicsResponse(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("total")
    val total: Int?
) {
    data class Data(
        @SerializedName("cover_url")
        val coverUrl: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("title_en_us")
        val titleEnUs: String?,
        @SerializedName("title_zh_tw")
        val titleZhTw: String?
    )
}
