/*
 * Models the JSON reply that lists playlists of one type. Gson maps each key named in
 * @SerializedName onto the matching constructor property, building nested Datum, PlayListByType,
 * Festival and Award objects. Each nested class implements a bean interface (Playlist, Episode,
 * Festival, Award), so callers can use the parsed data through those interfaces without depending
 * on the reply's shape.
 */
package ist.giloo.android.data.model.response.v2

import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Playlist
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * total is read from the reply's own "total" key and is not computed from data.size.
 */
data class GetPlayListByTypeResponse(
    @SerializedName("total")
    val total: Int,
    @SerializedName("data")
    val data: List<Datum>
) {
    /**
     * One playlist. isFollowing and followingCount are var, so they can be reassigned after
     * parsing, unlike the other fields.
     */
    data class Datum(
        @SerializedName("id")
        override val id: Int?,
        @SerializedName("title")
        override val title: String?,
        @SerializedName("title_en_us")
        override val titleEnUs: String?,
        @SerializedName("title_zh_tw")
        override val titleZhTw: String?,
        @SerializedName("is_following")
        override var isFollowing: Boolean?,
        @SerializedName("following_count")
        override var followingCount: Int?,
        @SerializedName("items")
        val items: List<PlayListByType>?
    ) : Playlist, Serializable {
        /**
         * Returns items as the Playlist's episodes, which type-checks because PlayListByType
         * implements Episode and List is covariant; it is null whenever items is null.
         */
        override val episodes: List<Episode>?
            get() = items

        /**
         * One episode entry. descriptionZhTw and licenseStartDate are parsed but are not part of
         * Episode, so callers can only reach them through this concrete type.
         */
        data class PlayListByType(
            @SerializedName("id")
            override val id: Int?,
            @SerializedName("show_id")
            override val showId: Int?,
            @SerializedName("year")
            override val year: String?,
            @SerializedName("duration")
            override val duration: Int?,
            @SerializedName("license_end_date")
            override val licenseEndDate: String?,
            @SerializedName("title")
            override val title: String?,
            @SerializedName("title_en_us")
            override val titleEnUs: String?,
            @SerializedName("title_zh_tw")
            override val titleZhTw: String?,
            @SerializedName("story")
            override val story: String?,
            @SerializedName("story_zh_tw")
            override val storyZhTw: String?,
            @SerializedName("cover_url")
            override val coverUrl: String?,
            @SerializedName("festivals")
            override val festivals: List<Festival>?,
            @SerializedName("description_zh_tw")
            val descriptionZhTw: String?,
            @SerializedName("license_start_date")
            val licenseStartDate: String?
        ) : Episode, Serializable {
            /**
             * The bean interface has the same simple name, so it is written fully qualified;
             * inside this class, Festival means this nested type.
             */
            data class Festival(
                @SerializedName("title_zh_tw_alias")
                override val titleZhTwAlias: String?,
                @SerializedName("awards")
                override val awards: Award?
            ) : ist.giloo.android.data.model.bean.Festival, Serializable {
                /**
                 * Award implements the bean interface and Serializable, so a Festival whose
                 * awards is non-null can be serialized along with it.
                 */
                data class Award(
                    @SerializedName("award_alias")
                    override val awardAlias: String?
                ) : ist.giloo.android.data.model.bean.Award, Serializable
            }
        }
    }
}
