/*
 * Holds the Gson mapping for an episode-list response: a list of episode records under "data" plus
 * a "total" count from the server. Every property is nullable, so a key that is absent or null in
 * the JSON stays null, and readers must check before use. Each record carries its credits, tags
 * and videos as nested lists.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName
import ist.giloo.android.data.model.bean.Tag

data class GetEpisodesByUsernameResponse(
    @SerializedName("data")
    val `data`: List<Data>?,
    @SerializedName("total")
    val total: Int?
) {
    /**
     * Flag fields use two JSON shapes: is_free and is_limited map to Int, while has_license and
     * is_vvod_only map to Boolean, so Gson throws if the server sends the other type. Date fields
     * stay raw strings, so any parsing or comparison happens after mapping. freeTag is Any?, so
     * Gson fills it with whatever JSON value arrives, for example a Double for a number or a map
     * for an object.
     */
    data class Data(
        @SerializedName("allow_countries")
        val allowCountries: String?,
        @SerializedName("amount")
        val amount: Int?,
        @SerializedName("cover_url")
        val coverUrl: String?,
        @SerializedName("credit")
        val credit: List<Credit>?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("description_zh_tw")
        val descriptionZhTw: String?,
        @SerializedName("duration")
        val duration: Int?,
        @SerializedName("free_tag")
        val freeTag: Any?,
        @SerializedName("has_license")
        val hasLicense: Boolean?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("is_free")
        val isFree: Int?,
        @SerializedName("is_limited")
        val isLimited: Int?,
        @SerializedName("is_vvod_only")
        val isVvodOnly: Boolean?,
        @SerializedName("license_end_date")
        val licenseEndDate: String?,
        @SerializedName("license_start_date")
        val licenseStartDate: String?,
        @SerializedName("number_of_limits")
        val numberOfLimits: Int?,
        @SerializedName("release_end_date")
        val releaseEndDate: String?,
        @SerializedName("release_start_date")
        val releaseStartDate: String?,
        @SerializedName("request_count")
        val requestCount: Int?,
        @SerializedName("show_id")
        val showId: Int?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("story_zh_tw")
        val storyZhTw: String?,
        @SerializedName("tag")
        val tag: String?,
        @SerializedName("tags")
        val tags: List<Tag>?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("title_en_us")
        val titleEnUs: String?,
        @SerializedName("title_zh_tw")
        val titleZhTw: String?,
        @SerializedName("tvod_purchase_status")
        val tvodPurchaseStatus: String?,
        @SerializedName("videos")
        val videos: List<Video>?,
        @SerializedName("watched_number")
        val watchedNumber: Int?,
        @SerializedName("year")
        val year: String?
    ) {
        // Pairs a credited name with its slug; both may be null independently.
        data class Credit(
            @SerializedName("name")
            val name: String?,
            @SerializedName("slug")
            val slug: String?
        )

        // size is Any?, so its runtime type follows the JSON value, and a JSON number arrives as
        // Double rather than Int.
        data class Video(
            @SerializedName("id")
            val id: Int?,
            @SerializedName("size")
            val size: Any?,
            @SerializedName("title_en_us")
            val titleEnUs: String?,
            @SerializedName("title_zh_tw")
            val titleZhTw: String?,
            @SerializedName("type")
            val type: String?
        )
    }
}
