/*
 * Describes the JSON body of a playlist episode listing as Gson-mapped data classes: a page of
 * Data entries plus a total count, with nested Video, Festival and Awards objects. Gson fills each
 * property from the JSON key named in its SerializedName annotation, so Kotlin property names can
 * be renamed freely, but the annotation strings must keep matching the server's keys. Data,
 * Festival and Awards also implement the bean interfaces Episode, Festival and Award through their
 * override properties, so code written against those interfaces can use these response objects
 * directly.
 */
package ist.giloo.android.data.model.response

import ist.giloo.android.data.model.bean.Award
import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Tag
import com.google.gson.annotations.SerializedName

/**
 * Both properties are nullable because Gson leaves a property null when its key is missing from
 * the JSON instead of failing, so callers must handle a missing data list or total separately.
 * total is taken as sent and is never checked against the size of data.
 */
data class GetPlaylistEpisodesResponse(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("total")
    val total: Int?,
) {
    /**
     * Each override property implements a member of Episode, so removing or retyping one breaks
     * that conformance; the other fields are reachable only through this concrete type. Flags such
     * as isFree and isLimited arrive as nullable Int, not Boolean, so comparisons must treat null
     * apart from any number.
     */
    data class Data(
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
        @SerializedName("imdb_id")
        val imdbId: Int?,
        @SerializedName("is_allow_override")
        val isAllowOverride: Int?,
        @SerializedName("is_free")
        val isFree: Int?,
        @SerializedName("is_limited")
        val isLimited: Int?,
        @SerializedName("is_offline_play")
        val isOfflinePlay: Int?,
        @SerializedName("license_end_date")
        override val licenseEndDate: String?,
        @SerializedName("license_start_date")
        val licenseStartDate: String?,
        @SerializedName("number_of_limits")
        val numberOfLimits: Int?,
        @SerializedName("poster_img_url")
        val posterImgUrl: String?,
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
        val tag: String?,
        @SerializedName("tags")
        val tags: List<Tag>?,
        @SerializedName("title")
        override val title: String?,
        @SerializedName("title_en_us")
        override val titleEnUs: String?,
        @SerializedName("title_zh_tw")
        override val titleZhTw: String?,
        @SerializedName("tmdb_id")
        val tmdbId: Int?,
        @SerializedName("tvod_purchase_status")
        val tvodPurchaseStatus: String?,
        @SerializedName("updated_at")
        val updatedAt: String?,
        @SerializedName("videos")
        val videos: List<Video>?,
        @SerializedName("watched_number")
        val watchedNumber: Int?,
        @SerializedName("year")
        override val year: String?,
    ) : Episode {
        // Maps one entry of the videos array; it implements no bean interface, so it is reachable
        // only through Data.videos.
        data class Video(
            @SerializedName("id")
            val id: Int?,
            @SerializedName("title_en_us")
            val titleEnUs: String?,
            @SerializedName("title_zh_tw")
            val titleZhTw: String?,
            @SerializedName("type")
            val type: String?,
        )

        // The supertype is written fully qualified because this nested class, also named Festival,
        // would otherwise shadow the bean interface of the same name. awards is mapped as a single
        // object, not a list, so a JSON array under that key would make Gson fail to parse the
        // response.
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
            val year: String?,
        ) : ist.giloo.android.data.model.bean.Festival {
            /**
             * Only awardAlias overrides Award; the other fields belong to this response shape
             * alone, and isDisplay is a nullable Int rather than a Boolean.
             */
            data class Awards(
                @SerializedName("award_alias")
                override val awardAlias: String?,
                @SerializedName("award_description")
                val awardDescription: String?,
                @SerializedName("id")
                val id: Int?,
                @SerializedName("is_display")
                val isDisplay: Int?,
            ) : Award
        }
    }
}
