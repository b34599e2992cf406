/*
 * Maps one JSON episode record onto Kotlin types through Gson, using each @SerializedName key as
 * the JSON field name. Fields marked override satisfy the Episode interface, so code written
 * against Episode can read this record, while the other fields are reachable only through this
 * concrete type. The nested Festival and Awards classes follow the same pattern for the Festival
 * and Award interfaces, and Tag and Video are plain holders. Every property is nullable, so a key
 * missing from the JSON ends up as null rather than failing the parse.
 */
package ist.giloo.android.data.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Dates such as created_at and license_end_date stay as raw strings, and flags such as is_free are
 * Ints, so any parsing or comparison is left to the caller. Because tag is typed Any?, Gson builds
 * whatever the JSON holds: a map for an object, a Double for a number, a String or a List.
 */
data class FreeEpisode(
    @SerializedName("allow_countries")
    val allowCountries: String?,
    @SerializedName("allow_null_subtitle")
    val allowNullSubtitle: Int?,
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("cover_url")
    override val coverUrl: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("deeplink_android")
    val deeplinkAndroid: String?,
    @SerializedName("deeplink_ios")
    val deeplinkIos: String?,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("description_en_us")
    val descriptionEnUs: String?,
    @SerializedName("description_zh_tw")
    val descriptionZhTw: String?,
    @SerializedName("duration")
    override val duration: Int?,
    @SerializedName("event_icon_url")
    val eventIconUrl: String?,
    @SerializedName("event_link")
    val eventLink: String?,
    @SerializedName("event_title")
    val eventTitle: String?,
    @SerializedName("festivals")
    override val festivals: List<Festival>?,
    @SerializedName("financial_id")
    val financialId: Int?,
    @SerializedName("free_tag")
    val freeTag: String?,
    @SerializedName("id")
    override val id: Int?,
    @SerializedName("is_free")
    val isFree: Int?,
    @SerializedName("is_limited")
    val isLimited: Int?,
    @SerializedName("is_loved")
    val isLoved: Boolean?,
    @SerializedName("is_offline_play")
    val isOfflinePlay: Int?,
    @SerializedName("is_saved")
    val isSaved: Boolean?,
    @SerializedName("license_end_date")
    override val licenseEndDate: String?,
    @SerializedName("license_start_date")
    val licenseStartDate: String?,
    @SerializedName("number_of_limits")
    val numberOfLimits: Int?,
    @SerializedName("rating")
    val rating: Int?,
    @SerializedName("release_end_date")
    val releaseEndDate: String?,
    @SerializedName("release_start_date")
    val releaseStartDate: String?,
    @SerializedName("season_id")
    val seasonId: Int?,
    @SerializedName("show_id")
    override val showId: Int?,
    @SerializedName("story")
    override val story: String?,
    @SerializedName("story_en_us")
    val storyEnUs: String?,
    @SerializedName("story_zh_tw")
    override val storyZhTw: String?,
    @SerializedName("tag")
    val tag: Any?,
    @SerializedName("tags")
    val tags: List<Tag?>?,
    @SerializedName("title")
    override val title: String?,
    @SerializedName("title_en_us")
    override val titleEnUs: String?,
    @SerializedName("title_zh_tw")
    override val titleZhTw: String?,
    @SerializedName("tvod_purchase_status")
    val tvodPurchaseStatus: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("videos")
    val videos: List<Video?>?,
    @SerializedName("watched_number")
    val watchedNumber: Int?,
    @SerializedName("year")
    override val year: String?,
) : Episode {

    // The nested class has the same simple name as the bean-package Festival interface, so the
    // supertype has to be written with its fully qualified name.
    data class Festival(
        @SerializedName("awards")
        override val awards: Awards?,
        @SerializedName("description_en_us")
        val descriptionEnUs: String?,
        @SerializedName("description_zh_tw")
        val descriptionZhTw: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("title_en_us")
        val titleEnUs: String?,
        @SerializedName("title_zh_tw")
        val titleZhTw: String?,
        @SerializedName("title_zh_tw_alias")
        override val titleZhTwAlias: String?,
        @SerializedName("year")
        val year: String?
    ) : ist.giloo.android.data.model.bean.Festival {

        /**
         * The awards key maps to a single Awards object per festival, not a list, so a JSON array
         * under that key would not parse into this type.
         */
        data class Awards(
            @SerializedName("award_alias")
            override val awardAlias: String?,
            @SerializedName("award_description")
            val awardDescription: String?,
            @SerializedName("id")
            val id: Int?,
            @SerializedName("is_display")
            val isDisplay: Int?
        ) : Award
    }

    // The tags list is typed List<Tag?>, so it can hold null entries as well as Tag objects, and
    // callers have to skip them.
    data class Tag(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("title")
        val title: String?
    )

    // Each Video carries only an id, a type string and two localized titles.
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
