/*
 * Maps a JSON page of episodes fetched by tag IDs onto Kotlin objects through Gson, exposing each
 * item as an Episode; every property is nullable, so an absent key yields null.
 */
package ist.giloo.android.data.model.response.v2

import com.google.gson.annotations.SerializedName
import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Festival

/**
 * The item list and the total count are separate keys, and nothing here checks one against the
 * other.
 */
data class GetEpisodesByTagIdsResponse(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("total")
    val total: Int?
) {
    /**
     * licenseStartDate has no override, so it is reachable only through this type, not through
     * Episode.
     */
    data class Data(
        @SerializedName("id")
        override val id: Int?,
        @SerializedName("license_start_date")
        val licenseStartDate: String?,
        @SerializedName("show_id")
        override val showId: Int?,
        @SerializedName("title")
        override val title: String?,
        @SerializedName("title_en_us")
        override val titleEnUs: String?,
        @SerializedName("title_zh_tw")
        override val titleZhTw: String?,
        @SerializedName("year")
        override val year: String?,
        @SerializedName("duration")
        override val duration: Int?,
        @SerializedName("license_end_date")
        override val licenseEndDate: String?,
        @SerializedName("story")
        override val story: String?,
        @SerializedName("story_zh_tw")
        override val storyZhTw: String?,
        @SerializedName("cover_url")
        override val coverUrl: String?
    ) : Episode {
        /**
         * A getter without a backing field, so Gson never fills it and every item reports null.
         */
        override val festivals: List<Festival>?
            get() = null
    }
}
