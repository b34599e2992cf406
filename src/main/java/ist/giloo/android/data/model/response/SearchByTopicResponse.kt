/*
 * Gson maps a topic search reply into a list of topic entries plus a total count.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class SearchByTopicResponse(
    @SerializedName("data") val data: List<Data>?,
    @SerializedName("total") val total: Int?
) {
    /**
     * One topic entry; every field is nullable, so any key missing from the JSON is left null.
     */
    data class Data(
        @SerializedName("cover_url") val coverUrl: String?,
        @SerializedName("id") val id: Int?,
        @SerializedName("title") val title: String?,
        @SerializedName("title_en_us") val titleEnUs: String?,
        @SerializedName("title_zh_tw") val titleZhTw: String?
    )
}
