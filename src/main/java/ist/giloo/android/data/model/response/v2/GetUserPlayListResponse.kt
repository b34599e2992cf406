/*
 * Maps a Gson-parsed user playlist response onto the Playlist and Episode interfaces. Each Data
 * entry fills Playlist members from its JSON keys, and its nested Item list serves as the
 * playlist's episodes. The following fields and festivals have no SerializedName mapping.
 */
package ist.giloo.android.data.model.response.v2

import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Festival
import ist.giloo.android.data.model.bean.Playlist
import com.google.gson.annotations.SerializedName

data class GetUserPlayListResponse(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("total")
    val total: Int?
) {
    /**
     * The JSON key items is mapped to episodes, so callers reach this list through the Playlist
     * interface under that name.
     */
    data class Data(
        @SerializedName("id")
        override val id: Int?,

        @SerializedName("items")
        override val episodes: List<Item>?,

        @SerializedName("title")
        override val title: String?,

        @SerializedName("title_en_us")
        override val titleEnUs: String?,

        @SerializedName("title_zh_tw")
        override val titleZhTw: String?
    ) : Playlist {
        /**
         * followingCount and isFollowing start as null and are vars, so they can be set after
         * parsing.
         */
        override var followingCount: Int? = null

        override var isFollowing: Boolean? = null

        data class Item(
            @SerializedName("cover_url")
            override val coverUrl: String?,

            @SerializedName("duration")
            override val duration: Int?,

            @SerializedName("id")
            override val id: Int?,

            @SerializedName("license_end_date")
            override val licenseEndDate: String?,

            @SerializedName("show_id")
            override val showId: Int?,

            @SerializedName("story")
            override val story: String?,

            @SerializedName("story_zh_tw")
            override val storyZhTw: String?,

            @SerializedName("title")
            override val title: String?,

            @SerializedName("title_en_us")
            override val titleEnUs: String?,

            @SerializedName("title_zh_tw")
            override val titleZhTw: String?,

            @SerializedName("year")
            override val year: String?
        ) : Episode {
            /**
             * festivals has no backing field; its getter returns null on every read, so an Item
             * never carries festivals.
             */
            override val festivals: List<Festival>?
                get() = null
        }
    }
}
