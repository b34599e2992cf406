package ist.giloo.android.data.model.bean

import unnamed.JsonName

/**
 * Every field is nullable, so a payload missing any key still maps to an instance; readers must
 * handle null for each one. Flags such as is_free, is_limited and is_offline_play arrive as Int,
 * not Boolean, while is_loved and is_saved are Boolean, so the two kinds must not be read the same
 * way. The tag field is typed Any? because its JSON shape is not fixed here, and every date field
 * stays a raw String.
 */
data class FreeEpisode(
    @JsonName("allow_countries")
    val allowCountries: String?,
    @JsonName("allow_null_subtitle")
    val allowNullSubtitle: Int?,
    @JsonName("amount")
    val amount: Int?,
    @JsonName("cover_url")
    override val coverUrl: String?,
    @JsonName("created_at")
    val createdAt: String?,
    @JsonName("deeplink_android")
    val deeplinkAndroid: String?,
    @JsonName("deeplink_ios")
    val deeplinkIos: String?,
    @JsonName("deleted_at")
    val deletedAt: String?,
    @JsonName("description_en_us")
    val descriptionEnUs: String?,
    @JsonName("description_zh_tw")
    val descriptionZhTw: String?,
    @JsonName("duration")
    override val duration: Int?,
    @JsonName("event_icon_url")
    val eventIconUrl: String?,
    @JsonName("event_link")
    val eventLink: String?,
    @JsonName("event_title")
    val eventTitle: String?,
    @JsonName("festivals")
    override val festivals: List<Festival?>?,
    @JsonName("financial_id")
    val financialId: Int?,
    @JsonName("free_tag")
    val freeTag: String?,
    @JsonName("id")
    override val id: Int?,
    @JsonName("is_free")
    val isFree: Int?,
    @JsonName("is_limited")
    val isLimited: Int?,
    @JsonName("is_loved")
    val isLoved: Boolean?,
    @JsonName("is_offline_play")
    val isOfflinePlay: Int?,
    @JsonName("is_saved")
    val isSaved: Boolean?,
    @JsonName("license_end_date")
    override val licenseEndDate: String?,
    @JsonName("license_start_date")
    val licenseStartDate: String?,
    @JsonName("number_of_limits")
    val numberOfLimits: Int?,
    @JsonName("rating")
    val rating: Int?,
    @JsonName("release_end_date")
    val releaseEndDate: String?,
    @JsonName("release_start_date")
    val releaseStartDate: String?,
    @JsonName("season_id")
    val seasonId: Int?,
    @JsonName("show_id")
    override val showId: Int?,
    @JsonName("story")
    override val story: String?,
    @JsonName("story_en_us")
    val storyEnUs: String?,
    @JsonName("story_zh_tw")
    override val storyZhTw: String?,
    @JsonName("tag")
    val tag: Any?,
    @JsonName("tags")
    val tags: List<Tag?>?,
    @JsonName("title")
    override val title: String?,
    @JsonName("title_en_us")
    override val titleEnUs: String?,
    @JsonName("title_zh_tw")
    override val titleZhTw: String?,
    @JsonName("tvod_purchase_status")
    val tvodPurchaseStatus: String?,
    @JsonName("updated_at")
    val updatedAt: String?,
    @JsonName("videos")
    val videos: List<Video?>?,
    @JsonName("watched_number")
    val watchedNumber: Int?,
    @JsonName("year")
    override val year: String?,
) : Episode {

    // Nested type that shares its name with the top-level Festival interface it implements, which
    // is why the supertype is written fully qualified; a short name would resolve to this class
    // itself.
    data class Festival(
        @JsonName("awards")
        override val awards: Awards?,
        @JsonName("description_en_us")
        val descriptionEnUs: String?,
        @JsonName("description_zh_tw")
        val descriptionZhTw: String?,
        @JsonName("id")
        val id: Int?,
        @JsonName("title_en_us")
        val titleEnUs: String?,
        @JsonName("title_zh_tw")
        val titleZhTw: String?,
        @JsonName("title_zh_tw_alias")
        override val titleZhTwAlias: String?,
        @JsonName("year")
        val year: String?
    ) : ist.giloo.android.data.model.bean.Festival {

        /**
         * The awards key maps to a single object, not a list, so each festival entry carries at
         * most one award. The isDisplay field is an Int flag, not a Boolean.
         */
        data class Awards(
            @JsonName("award_alias")
            override val awardAlias: String?,
            @JsonName("award_description")
            val awardDescription: String?,
            @JsonName("id")
            val id: Int?,
            @JsonName("is_display")
            val isDisplay: Int?
        ) : Award
    }

    data class Tag(
        @JsonName("id")
        val id: Int?,
        @JsonName("title")
        val title: String?
    )

    // Only id, the two titles and type are mapped; any other keys in a video entry are not kept.
    data class Video(
        @JsonName("id")
        val id: Int?,
        @JsonName("title_en_us")
        val titleEnUs: String?,
        @JsonName("title_zh_tw")
        val titleZhTw: String?,
        @JsonName("type")
        val type: String?
    )
}
