package ist.giloo.android.data.model.response

import unnamed.JsonName

/**
 * Every field is nullable, so a missing "data" or "total" in the reply deserializes to null rather
 * than failing.
 */
data class SearchByTopicResponse(
    @JsonName("data") val data: List<Data>?,
    @JsonName("total") val total: Int?
) {
    data class Data(
        @JsonName("cover_url") val coverUrl: String?,
        @JsonName("id") val id: Int?,
        @JsonName("title") val title: String?,
        @JsonName("title_en_us") val titleEnUs: String?,
        @JsonName("title_zh_tw") val titleZhTw: String?
    )
}
