package ist.giloo.android.data.model.response

import ist.giloo.android.data.model.bean.Award
import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Tag
import unnamed.c57

/**
 * Both fields are nullable, so an absent key leaves null rather than failing. Callers must handle
 * a null list as well as an empty one. `total` is read separately from `data`, so it need not
 * equal the size of this page's list.
 */
data class GetPlaylistEpisodesResponse(
    @c57("data")
    val data: List<Data>?,
    @c57("total")
    val total: Int?,
) {
    /**
     * Implements Episode so playlist items can go wherever an Episode is expected. Only the
     * `override` properties are visible through that interface; the rest are reachable only on
     * this type. Flag-like fields such as `is_free` and `is_limited` are kept as `Int?`, not
     * Boolean, and dates stay as raw strings with no parsing here.
     */
    data class Data(
        @c57("allow_countries")
        val allowCountries: String?,
        @c57("allow_null_subtitle")
        val allowNullSubtitle: Int?,
        @c57("amount")
        val amount: Int?,
        @c57("cover_url")
        override val coverUrl: String?,
        @c57("created_at")
        val createdAt: String?,
        @c57("deeplink_android")
        val deeplinkAndroid: String?,
        @c57("deeplink_ios")
        val deeplinkIos: String?,
        @c57("deleted_at")
        val deletedAt: String?,
        @c57("description_en_us")
        val descriptionEnUs: String?,
        @c57("description_zh_tw")
        val descriptionZhTw: String?,
        @c57("duration")
        override val duration: Int?,
        @c57("event_icon_url")
        val eventIconUrl: String?,
        @c57("event_link")
        val eventLink: String?,
        @c57("event_title")
        val eventTitle: String?,
        @c57("festivals")
        override val festivals: List<Festival>?,
        @c57("financial_id")
        val financialId: Int?,
        @c57("free_tag")
        val freeTag: String?,
        @c57("id")
        override val id: Int?,
        @c57("imdb_id")
        val imdbId: Int?,
        @c57("is_allow_override")
        val isAllowOverride: Int?,
        @c57("is_free")
        val isFree: Int?,
        @c57("is_limited")
        val isLimited: Int?,
        @c57("is_offline_play")
        val isOfflinePlay: Int?,
        @c57("license_end_date")
        override val licenseEndDate: String?,
        @c57("license_start_date")
        val licenseStartDate: String?,
        @c57("number_of_limits")
        val numberOfLimits: Int?,
        @c57("poster_img_url")
        val posterImgUrl: String?,
        @c57("rating")
        val rating: Int?,
        @c57("release_end_date")
        val releaseEndDate: String?,
        @c57("release_start_date")
        val releaseStartDate: String?,
        @c57("season_id")
        val seasonId: Int?,
        @c57("show_id")
        override val showId: Int?,
        @c57("story")
        override val story: String?,
        @c57("story_en_us")
        val storyEnUs: String?,
        @c57("story_zh_tw")
        override val storyZhTw: String?,
        @c57("tag")
        val tag: String?,
        @c57("tags")
        val tags: List<Tag>?,
        @c57("title")
        override val title: String?,
        @c57("title_en_us")
        override val titleEnUs: String?,
        @c57("title_zh_tw")
        override val titleZhTw: String?,
        @c57("tmdb_id")
        val tmdbId: Int?,
        @c57("tvod_purchase_status")
        val tvodPurchaseStatus: String?,
        @c57("updated_at")
        val updatedAt: String?,
        @c57("videos")
        val videos: List<Video>?,
        @c57("watched_number")
        val watchedNumber: Int?,
        @c57("year")
        override val year: String?,
    ) : Episode {
        // Every property is nullable, including `id`, so a video entry may carry no usable
        // identifier.
        data class Video(
            @c57("id")
            val id: Int?,
            @c57("title_en_us")
            val titleEnUs: String?,
            @c57("title_zh_tw")
            val titleZhTw: String?,
            @c57("type")
            val type: String?,
        )

        // The supertype is written fully qualified because this nested class's simple name
        // `Festival` would otherwise refer to itself.
        data class Festival(
            @c57("awards")
            override val awards: Awards?,
            @c57("description_en_us")
            val descriptionEnUs: String?,
            @c57("description_zh_tw")
            val descriptionZhTw: String?,
            @c57("id")
            val id: Int?,
            @c57("title_en_us")
            val titleEnUs: String?,
            @c57("title_zh_tw")
            val titleZhTw: String?,
            @c57("title_zh_tw_alias")
            override val titleZhTwAlias: String?,
            @c57("year")
            val year: String?,
        ) : ist.giloo.android.data.model.bean.Festival {
            /**
             * Despite the plural name, `awards` maps to one object per festival, not a list.
             * `is_display` stays an `Int?` like the other flag fields.
             */
            data class Awards(
                @c57("award_alias")
                override val awardAlias: String?,
                @c57("award_description")
                val awardDescription: String?,
                @c57("id")
                val id: Int?,
                @c57("is_display")
                val isDisplay: Int?,
            ) : Award
        }
    }
}
