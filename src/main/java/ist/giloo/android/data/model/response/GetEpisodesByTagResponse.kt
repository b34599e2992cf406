/*
 * Holds a JSON response as Gson reads it, mapping each snake_case key to a Kotlin property through
 * @SerializedName. The top level carries a list of Data entries and a total count, and each Data
 * entry nests its own Tag list and Video list. Every property and list element is nullable, so a
 * missing or null key yields null rather than a parse failure, and callers must null-check each
 * one.
 */
package ist.giloo.android.data.model.response

import ist.giloo.android.data.model.bean.Tag
import com.google.gson.annotations.SerializedName

/**
 * total is its own JSON field and is not computed from the size of data.
 */
data class GetEpisodesByTagResponse(
    @SerializedName("data") val data: List<Data?>?,
    @SerializedName("total") val total: Int?
) {
    /**
     * is_free and is_limited are typed Int, so they expect JSON numbers, while is_vvod_only is
     * Boolean and expects true or false. Dates and year stay raw strings.
     */
    data class Data(
        @SerializedName("allow_countries") val allowCountries: String?,
        @SerializedName("amount") val amount: Int?,
        @SerializedName("cover_url") val coverUrl: String?,
        @SerializedName("created_at") val createdAt: String?,
        @SerializedName("description_zh_tw") val descriptionZhTw: String?,
        @SerializedName("duration") val duration: Int?,
        @SerializedName("free_tag") val freeTag: String?,
        @SerializedName("id") val id: Int?,
        @SerializedName("is_free") val isFree: Int?,
        @SerializedName("is_limited") val isLimited: Int?,
        @SerializedName("is_vvod_only") val isVvodOnly: Boolean?,
        @SerializedName("license_end_date") val licenseEndDate: String?,
        @SerializedName("license_start_date") val licenseStartDate: String?,
        @SerializedName("number_of_limits") val numberOfLimits: Int?,
        @SerializedName("release_end_date") val releaseEndDate: String?,
        @SerializedName("release_start_date") val releaseStartDate: String?,
        @SerializedName("request_count") val requestCount: Int?,
        @SerializedName("show_id") val showId: Int?,
        @SerializedName("story_zh_tw") val storyZhTw: String?,
        @SerializedName("tag") val tag: String?,
        @SerializedName("tags") val tags: List<Tag?>?,
        @SerializedName("title_en_us") val titleEnUs: String?,
        @SerializedName("title_zh_tw") val titleZhTw: String?,
        @SerializedName("tvod_purchase_status") val tvodPurchaseStatus: String?,
        @SerializedName("videos") val videos: List<Video?>?,
        @SerializedName("watched_number") val watchedNumber: Int?,
        @SerializedName("year") val year: String?
    ) {
        // size is typed Any?, so Gson stores whatever JSON type arrives, such as a Double for a
        // number or a String for text, and readers must check its type.
        data class Video(
            @SerializedName("id") val id: Int?,
            @SerializedName("size") val size: Any?,
            @SerializedName("status") val status: String?,
            @SerializedName("title_en_us") val titleEnUs: String?,
            @SerializedName("title_zh_tw") val titleZhTw: String?,
            @SerializedName("type") val type: String?
        )
    }
}
