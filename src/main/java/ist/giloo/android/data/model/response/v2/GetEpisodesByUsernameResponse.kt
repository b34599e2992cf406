/*
 * Maps a JSON page of episodes fetched by username onto Gson-bound Kotlin objects, exposing each
 * item as an Episode. Unlike the tag-based page, items carry credits and a zh_tw description but
 * no license start date.
 */
package ist.giloo.android.data.model.response.v2

import com.google.gson.annotations.SerializedName
import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Festival

/**
 * Same two-key shape as the tag-based page: items under "data" and a count under "total", each
 * null when absent.
 */
data class GetEpisodesByUsernameResponse(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("total")
    val total: Int?
) {
    /**
     * credit and descriptionZhTw have no override, so code holding only an Episode cannot see
     * them.
     */
    data class Data(
        @SerializedName("cover_url")
        override val coverUrl: String?,
        @SerializedName("credit")
        val credit: List<Credit>?,
        @SerializedName("description_zh_tw")
        val descriptionZhTw: String?,
        @SerializedName("id")
        override val id: Int?,
        @SerializedName("title")
        override val title: String?,
        @SerializedName("title_en_us")
        override val titleEnUs: String?,
        @SerializedName("title_zh_tw")
        override val titleZhTw: String?,
        @SerializedName("show_id")
        override val showId: Int?,
        @SerializedName("year")
        override val year: String?,
        @SerializedName("duration")
        override val duration: Int?,
        @SerializedName("license_end_date")
        override val licenseEndDate: String?,
        @SerializedName("story")
        override val story: String?,
        @SerializedName("story_zh_tw")
        override val storyZhTw: String?
    ) : Episode {

        /**
         * One credited name with its slug; Gson builds one of these per element of the credit
         * array.
         */
        data class Credit(
            @SerializedName("name")
            val name: String?,
            @SerializedName("slug")
            val slug: String?
        )

        /**
         * No backing field, so Gson never sets it and every item reports null festivals.
         */
        override val festivals: List<Festival>?
            get() = null
    }
}
