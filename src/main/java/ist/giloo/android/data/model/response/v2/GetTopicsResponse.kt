package ist.giloo.android.data.model.response.v2

import unnamed.JsonKey

data class GetTopicsResponse(
    @JsonKey("data")
    val data: List<Data>?,
    @JsonKey("total")
    val total: Int?
) {
    /**
     * Either localized title may be missing; callers must handle null for each.
     */
    data class Data(
        @JsonKey("cover_url")
        val coverUrl: String?,
        @JsonKey("id")
        val id: Int?,
        @JsonKey("title_en_us")
        val titleEnUs: String?,
        @JsonKey("title_zh_tw")
        val titleZhTw: String?
    )
}
