package ist.giloo.android.data.model.response.v2

import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Playlist
import unnamed.JsonKey
import java.io.Serializable

data class GetPlayListByTypeResponse(
    @JsonKey("total")
    val total: Int,
    @JsonKey("data")
    val data: List<Datum>
) {
    /**
     * isFollowing and followingCount are var so the follow state can be updated in place after the
     * response is parsed.
     */
    data class Datum(
        @JsonKey("id")
        override val id: Int?,
        @JsonKey("title")
        override val title: String?,
        @JsonKey("title_en_us")
        override val titleEnUs: String?,
        @JsonKey("title_zh_tw")
        override val titleZhTw: String?,
        @JsonKey("is_following")
        override var isFollowing: Boolean?,
        @JsonKey("following_count")
        override var followingCount: Int?,
        @JsonKey("items")
        val items: List<PlayListByType>?
    ) : Playlist, Serializable {
        /**
         * Exposes items as the Playlist episodes with no copy or filtering, so a missing "items"
         * key leaves episodes null rather than empty.
         */
        override val episodes: List<Episode>?
            get() = items

        /**
         * Every field is nullable, so a partial episode object from the response still
         * deserializes. descriptionZhTw and licenseStartDate are not part of Episode and are
         * reachable only through this type.
         */
        data class PlayListByType(
            @JsonKey("id")
            override val id: Int?,
            @JsonKey("show_id")
            override val showId: Int?,
            @JsonKey("year")
            override val year: String?,
            @JsonKey("duration")
            override val duration: Int?,
            @JsonKey("license_end_date")
            override val licenseEndDate: String?,
            @JsonKey("title")
            override val title: String?,
            @JsonKey("title_en_us")
            override val titleEnUs: String?,
            @JsonKey("title_zh_tw")
            override val titleZhTw: String?,
            @JsonKey("story")
            override val story: String?,
            @JsonKey("story_zh_tw")
            override val storyZhTw: String?,
            @JsonKey("cover_url")
            override val coverUrl: String?,
            @JsonKey("festivals")
            override val festivals: List<Festival>?,
            @JsonKey("description_zh_tw")
            val descriptionZhTw: String?,
            @JsonKey("license_start_date")
            val licenseStartDate: String?
        ) : Episode, Serializable {
            data class Festival(
                @JsonKey("title_zh_tw_alias")
                override val titleZhTwAlias: String?,
                @JsonKey("awards")
                override val awards: Award?
            ) : ist.giloo.android.data.model.bean.Festival, Serializable {
                /**
                 * Award implements the bean interface but not Serializable, so serializing a
                 * Festival whose awards is non-null can fail even though Festival itself is
                 * Serializable.
                 */
                data class Award(
                    @JsonKey("award_alias")
                    override val awardAlias: String?
                ) : ist.giloo.android.data.model.bean.Award
            }
        }
    }
}
