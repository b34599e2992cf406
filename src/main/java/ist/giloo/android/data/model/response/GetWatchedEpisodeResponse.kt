package ist.giloo.android.data.model.response

import ist.giloo.android.data.model.bean.Award
import ist.giloo.android.data.model.bean.Episode
import unnamed.JsonName

/**
 * Top-level envelope of the watched-episode response. Both fields are nullable, and entries inside
 * data may be null too, so callers must skip null items and not assume total matches data.size.
 */
data class GetWatchedEpisodeResponse(
    @JsonName("data") val data: List<Data?>?,
    @JsonName("total") val total: Int?
) {
    /**
     * One watched episode. Every property is nullable, so a key missing from the payload leaves
     * its value null instead of failing the whole response. The properties marked override are the
     * ones that make this class usable wherever an Episode is expected.
     */
    data class Data(
        @JsonName("allow_countries") val allowCountries: String?,
        @JsonName("allow_null_subtitle") val allowNullSubtitle: Int?,
        @JsonName("amount") val amount: Int?,
        @JsonName("cover_url") override val coverUrl: String?,
        @JsonName("created_at") val createdAt: String?,
        @JsonName("deeplink_android") val deeplinkAndroid: String?,
        @JsonName("deeplink_ios") val deeplinkIos: String?,
        @JsonName("deleted_at") val deletedAt: String?,
        @JsonName("description_en_us") val descriptionEnUs: String?,
        @JsonName("description_zh_tw") val descriptionZhTw: String?,
        @JsonName("duration") override val duration: Int?,
        @JsonName("event_icon_url") val eventIconUrl: String?,
        @JsonName("event_link") val eventLink: String?,
        @JsonName("event_title") val eventTitle: String?,
        @JsonName("festivals") override val festivals: List<Festival?>?,
        @JsonName("financial_id") val financialId: Int?,
        @JsonName("free_tag") val freeTag: String?,
        @JsonName("id") override val id: Int?,
        @JsonName("imdb_id") val imdbId: Int?,
        @JsonName("is_allow_override") val isAllowOverride: Int?,
        @JsonName("is_free") val isFree: Int?,
        @JsonName("is_limited") val isLimited: Int?,
        @JsonName("is_loved") val isLoved: Boolean?,
        @JsonName("is_offline_play") val isOfflinePlay: Int?,
        @JsonName("is_saved") val isSaved: Boolean?,
        @JsonName("license_end_date") override val licenseEndDate: String?,
        @JsonName("license_start_date") val licenseStartDate: String?,
        @JsonName("number_of_limits") val numberOfLimits: Int?,
        @JsonName("playlists") val playlists: List<Playlists?>?,
        @JsonName("poster_img_url") val posterImgUrl: String?,
        @JsonName("rating") val rating: Int?,
        @JsonName("release_end_date") val releaseEndDate: String?,
        @JsonName("release_start_date") val releaseStartDate: String?,
        @JsonName("season_id") val seasonId: Int?,
        @JsonName("show_id") override val showId: Int?,
        @JsonName("story") override val story: String?,
        @JsonName("story_en_us") val storyEnUs: String?,
        @JsonName("story_zh_tw") override val storyZhTw: String?,
        @JsonName("tag") val tag: String?,
        @JsonName("tags") val tags: List<Tag?>?,
        @JsonName("title") override val title: String?,
        @JsonName("title_en_us") override val titleEnUs: String?,
        @JsonName("title_zh_tw") override val titleZhTw: String?,
        @JsonName("tmdb_id") val tmdbId: Int?,
        @JsonName("tvod_purchase_status") val tvodPurchaseStatus: String?,
        @JsonName("updated_at") val updatedAt: String?,
        @JsonName("videos") val videos: List<Video?>?,
        @JsonName("watched_number") val watchedNumber: Int?,
        @JsonName("year") override val year: String?
    ) : Episode {
        // Festival entry nested under an episode. It implements the bean Festival type, which lets
        // callers read titleZhTwAlias and awards without knowing this response class.
        data class Festival(
            @JsonName("awards") override val awards: Awards?,
            @JsonName("description_en_us") val descriptionEnUs: String?,
            @JsonName("description_zh_tw") val descriptionZhTw: String?,
            @JsonName("id") val id: Int?,
            @JsonName("title_en_us") val titleEnUs: String?,
            @JsonName("title_zh_tw") val titleZhTw: String?,
            @JsonName("title_zh_tw_alias") override val titleZhTwAlias: String?,
            @JsonName("year") val year: String?
        ) : ist.giloo.android.data.model.bean.Festival {
            /**
             * A single "awards" object per festival, not a list. It is exposed through the Award
             * interface, which here only needs awardAlias.
             */
            data class Awards(
                @JsonName("award_alias") override val awardAlias: String?,
                @JsonName("award_description") val awardDescription: String?,
                @JsonName("id") val id: Int?,
                @JsonName("is_display") val isDisplay: Int?
            ) : Award
        }

        // Playlist attached to an episode. Unlike Festival it implements no bean interface, so
        // only code that knows this response type can read it.
        data class Playlists(
            @JsonName("bg_img_url") val bgImgUrl: String?,
            @JsonName("cover_url") val coverUrl: String?,
            @JsonName("created_at") val createdAt: String?,
            @JsonName("deleted_at") val deletedAt: String?,
            @JsonName("description_en_us") val descriptionEnUs: String?,
            @JsonName("description_zh_tw") val descriptionZhTw: String?,
            @JsonName("id") val id: Int?,
            @JsonName("og_image_url") val ogImageUrl: String?,
            @JsonName("playlist_episode_maps") val playlistEpisodeMaps: PlaylistEpisodeMaps?,
            @JsonName("rank") val rank: Int?,
            @JsonName("title_en_us") val titleEnUs: String?,
            @JsonName("title_zh_tw") val titleZhTw: String?,
            @JsonName("type") val type: String?,
            @JsonName("updated_at") val updatedAt: String?,
            @JsonName("user_id") val userId: Int?
        ) {
            /**
             * Shapes one entry of "playlist_episode_maps". It is typed here as a single object,
             * not a list, so a JSON array under that key would not match this field.
             */
            data class PlaylistEpisodeMaps(
                @JsonName("created_at") val createdAt: String?,
                @JsonName("episode_id") val episodeId: Int?,
                @JsonName("is_promote") val isPromote: Int?,
                @JsonName("playlist_id") val playlistId: Int?,
                @JsonName("rank") val rank: Int?,
                @JsonName("updated_at") val updatedAt: String?
            )
        }

        // Tag as sent in the "tags" list. This is separate from the flat "tag" string on Data, and
        // each is parsed on its own.
        data class Tag(
            @JsonName("id") val id: Int?,
            @JsonName("title") val title: String?
        )

        // Video entry under "videos". type is kept as a raw string with no mapping to fixed
        // values.
        data class Video(
            @JsonName("id") val id: Int?,
            @JsonName("title_en_us") val titleEnUs: String?,
            @JsonName("title_zh_tw") val titleZhTw: String?,
            @JsonName("type") val type: String?
        )
    }
}
