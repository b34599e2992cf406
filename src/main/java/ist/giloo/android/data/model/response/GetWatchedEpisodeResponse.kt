/*
 * Gson reads the watched-episodes JSON payload into these nested data classes, each property bound
 * to its JSON key by @SerializedName rather than by its Kotlin name. The top-level response holds
 * a list of Data entries plus a total. Each Data entry carries episode details and nests festival,
 * award, playlist, tag and video records. Data and Festival also implement the shared Episode and
 * Festival bean interfaces, so code written against those interfaces can use these parsed objects
 * directly. Every property is nullable, so callers must null-check any key the server may leave
 * out.
 */
package ist.giloo.android.data.model.response

import ist.giloo.android.data.model.bean.Award
import ist.giloo.android.data.model.bean.Episode
import com.google.gson.annotations.SerializedName

/**
 * Both the list and each of its elements are nullable, so a missing "data" key and a JSON null
 * inside the array both need handling by the consumer. The "total" key is read as a separate
 * value, not computed from the list's size.
 */
data class GetWatchedEpisodeResponse(
    @SerializedName("data") val data: List<Data?>?,
    @SerializedName("total") val total: Int?
) {
    /**
     * The properties marked override fulfil the Episode interface, so changing their names or
     * types also means changing Episode. The other properties exist only on this response type.
     * Flag-like keys such as is_free and is_limited are read as Int, while is_loved and is_saved
     * are read as Boolean. Changing one of these types must match the JSON the server sends, or
     * Gson fails while parsing. Dates such as created_at and license_end_date stay raw strings,
     * and nothing here parses them.
     */
    data class Data(
        @SerializedName("allow_countries") val allowCountries: String?,
        @SerializedName("allow_null_subtitle") val allowNullSubtitle: Int?,
        @SerializedName("amount") val amount: Int?,
        @SerializedName("cover_url") override val coverUrl: String?,
        @SerializedName("created_at") val createdAt: String?,
        @SerializedName("deeplink_android") val deeplinkAndroid: String?,
        @SerializedName("deeplink_ios") val deeplinkIos: String?,
        @SerializedName("deleted_at") val deletedAt: String?,
        @SerializedName("description_en_us") val descriptionEnUs: String?,
        @SerializedName("description_zh_tw") val descriptionZhTw: String?,
        @SerializedName("duration") override val duration: Int?,
        @SerializedName("event_icon_url") val eventIconUrl: String?,
        @SerializedName("event_link") val eventLink: String?,
        @SerializedName("event_title") val eventTitle: String?,
        @SerializedName("festivals") override val festivals: List<Festival>?,
        @SerializedName("financial_id") val financialId: Int?,
        @SerializedName("free_tag") val freeTag: String?,
        @SerializedName("id") override val id: Int?,
        @SerializedName("imdb_id") val imdbId: Int?,
        @SerializedName("is_allow_override") val isAllowOverride: Int?,
        @SerializedName("is_free") val isFree: Int?,
        @SerializedName("is_limited") val isLimited: Int?,
        @SerializedName("is_loved") val isLoved: Boolean?,
        @SerializedName("is_offline_play") val isOfflinePlay: Int?,
        @SerializedName("is_saved") val isSaved: Boolean?,
        @SerializedName("license_end_date") override val licenseEndDate: String?,
        @SerializedName("license_start_date") val licenseStartDate: String?,
        @SerializedName("number_of_limits") val numberOfLimits: Int?,
        @SerializedName("playlists") val playlists: List<Playlists?>?,
        @SerializedName("poster_img_url") val posterImgUrl: String?,
        @SerializedName("rating") val rating: Int?,
        @SerializedName("release_end_date") val releaseEndDate: String?,
        @SerializedName("release_start_date") val releaseStartDate: String?,
        @SerializedName("season_id") val seasonId: Int?,
        @SerializedName("show_id") override val showId: Int?,
        @SerializedName("story") override val story: String?,
        @SerializedName("story_en_us") val storyEnUs: String?,
        @SerializedName("story_zh_tw") override val storyZhTw: String?,
        @SerializedName("tag") val tag: String?,
        @SerializedName("tags") val tags: List<Tag?>?,
        @SerializedName("title") override val title: String?,
        @SerializedName("title_en_us") override val titleEnUs: String?,
        @SerializedName("title_zh_tw") override val titleZhTw: String?,
        @SerializedName("tmdb_id") val tmdbId: Int?,
        @SerializedName("tvod_purchase_status") val tvodPurchaseStatus: String?,
        @SerializedName("updated_at") val updatedAt: String?,
        @SerializedName("videos") val videos: List<Video?>?,
        @SerializedName("watched_number") val watchedNumber: Int?,
        @SerializedName("year") override val year: String?
    ) : Episode {
        // Overrides only awards and titleZhTwAlias from the bean Festival interface. Its other
        // fields, including its own id and year, belong to this response alone.
        data class Festival(
            @SerializedName("awards") override val awards: Awards?,
            @SerializedName("description_en_us") val descriptionEnUs: String?,
            @SerializedName("description_zh_tw") val descriptionZhTw: String?,
            @SerializedName("id") val id: Int?,
            @SerializedName("title_en_us") val titleEnUs: String?,
            @SerializedName("title_zh_tw") val titleZhTw: String?,
            @SerializedName("title_zh_tw_alias") override val titleZhTwAlias: String?,
            @SerializedName("year") val year: String?
        ) : ist.giloo.android.data.model.bean.Festival {
            /**
             * Although the JSON key is "awards", it maps to this single object, not a list, so the
             * server is expected to send one object there. is_display is read as an Int, not a
             * Boolean.
             */
            data class Awards(
                @SerializedName("award_alias") override val awardAlias: String?,
                @SerializedName("award_description") val awardDescription: String?,
                @SerializedName("id") val id: Int?,
                @SerializedName("is_display") val isDisplay: Int?
            ) : Award
        }

        // Each entry describes one playlist that contains the episode. Its playlist_episode_maps
        // key holds a single mapping object, not an array.
        data class Playlists(
            @SerializedName("bg_img_url") val bgImgUrl: String?,
            @SerializedName("cover_url") val coverUrl: String?,
            @SerializedName("created_at") val createdAt: String?,
            @SerializedName("deleted_at") val deletedAt: String?,
            @SerializedName("description_en_us") val descriptionEnUs: String?,
            @SerializedName("description_zh_tw") val descriptionZhTw: String?,
            @SerializedName("id") val id: Int?,
            @SerializedName("og_image_url") val ogImageUrl: String?,
            @SerializedName("playlist_episode_maps") val playlistEpisodeMaps: PlaylistEpisodeMaps?,
            @SerializedName("rank") val rank: Int?,
            @SerializedName("title_en_us") val titleEnUs: String?,
            @SerializedName("title_zh_tw") val titleZhTw: String?,
            @SerializedName("type") val type: String?,
            @SerializedName("updated_at") val updatedAt: String?,
            @SerializedName("user_id") val userId: Int?
        ) {
            /**
             * Pairs an episode_id with a playlist_id and carries that pairing's own rank and
             * is_promote values, which are kept apart from the playlist's rank.
             */
            data class PlaylistEpisodeMaps(
                @SerializedName("created_at") val createdAt: String?,
                @SerializedName("episode_id") val episodeId: Int?,
                @SerializedName("is_promote") val isPromote: Int?,
                @SerializedName("playlist_id") val playlistId: Int?,
                @SerializedName("rank") val rank: Int?,
                @SerializedName("updated_at") val updatedAt: String?
            )
        }

        // Parsed from the "tags" array, which is separate from the single "tag" string on Data.
        data class Tag(
            @SerializedName("id") val id: Int?,
            @SerializedName("title") val title: String?
        )

        // Holds only an id, two localized titles and a type string for each entry in the "videos"
        // array.
        data class Video(
            @SerializedName("id") val id: Int?,
            @SerializedName("title_en_us") val titleEnUs: String?,
            @SerializedName("title_zh_tw") val titleZhTw: String?,
            @SerializedName("type") val type: String?
        )
    }
}
