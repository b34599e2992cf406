/*
 * Holds the JSON body of an episode query response as plain data classes that Gson fills by
 * matching each SerializedName key to its property. The response wraps a list of Data episode
 * records, and each record may carry a list of Video entries. The classes have no behaviour of
 * their own, and every property is nullable.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName
import ist.giloo.android.data.model.bean.Tag

/**
 * total is its own JSON field and is not computed from the size of data. Either one may be null,
 * so callers must handle null as well as an empty list.
 */
data class GetEpisodesByConditionResponse(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("total")
    val total: Int?
) {
    /**
     * Flags such as isFree and isLimited stay as Int, and the date fields stay as unparsed
     * strings, so any conversion is left to the code that reads them.
     */
    data class Data(
        @SerializedName("allow_countries")
        val allowCountries: String?,
        @SerializedName("amount")
        val amount: Int?,
        @SerializedName("cover_url")
        val coverUrl: String?,
        @SerializedName("description_zh_tw")
        val descriptionZhTw: String?,
        @SerializedName("duration")
        val duration: Int?,
        @SerializedName("free_tag")
        val freeTag: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("is_free")
        val isFree: Int?,
        @SerializedName("is_limited")
        val isLimited: Int?,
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
        @SerializedName("show_id")
        val showId: Int?,
        @SerializedName("story_zh_tw")
        val storyZhTw: String?,
        @SerializedName("tag")
        val tag: String?,
        @SerializedName("tags")
        val tags: List<Tag>?,
        @SerializedName("title_en_us")
        val titleEnUs: String?,
        @SerializedName("title_zh_tw")
        val titleZhTw: String?,
        @SerializedName("tvod_purchase_status")
        val tvodPurchaseStatus: String?,
        @SerializedName("videos")
        val videos: List<Video?>?,
        @SerializedName("watched_number")
        val watchedNumber: Int?,
        @SerializedName("year")
        val year: String?
    ) {
        // Entries in videos are typed Video?, so a JSON null inside the array becomes a null
        // element that iterating code must skip.
        data class Video(
            @SerializedName("id")
            val id: Int?,
            @SerializedName("title_en_us")
            val titleEnUs: String?,
            @SerializedName("title_zh_tw")
            val titleZhTw: String?,
            @SerializedName("type")
            val type: String?
        )
    }
}
