/*
 * Describes the JSON body of an episode page as Kotlin types, mapping each snake_case key onto a
 * property through Gson's SerializedName. Every mapped property is nullable, so a key absent from
 * the response leaves null rather than failing. The top-level class fulfils the Episode bean
 * contract through its override properties, and its nested types model awards, countries, images,
 * people, the season's episode list and videos. A few counters and flags are var, so they can be
 * changed in place after parsing.
 */
package ist.giloo.android.data.model.response.v2

import ist.giloo.android.data.model.bean.Festival
import ist.giloo.android.data.model.bean.RequestedUsers
import ist.giloo.android.data.model.bean.Role
import ist.giloo.android.data.model.bean.Tag
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only the override properties are visible through the Episode bean interface; the rest are
 * reachable only by this type. is_limited and is_offline_play are read as Int, not Boolean, so
 * they keep whatever number the server sends.
 */
data class EpisodePageResponse(
    @SerializedName("allow_countries") val allowCountries: String?,
    @SerializedName("awards") val awards: List<Award>?,
    @SerializedName("can_play") val canPlay: Boolean?,
    @SerializedName("countries") val countries: List<Country>?,
    @SerializedName("cover_url") override val coverUrl: String?,
    @SerializedName("cover_url_small") val coverUrlSmall: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("description_zh_tw") val descriptionZhTw: String?,
    @SerializedName("duration") override val duration: Int?,
    @SerializedName("id") override val id: Int?,
    @SerializedName("images") val images: List<Image>?,
    @SerializedName("is_limited") val isLimited: Int?,
    @SerializedName("is_loved") var isLoved: Boolean?,
    @SerializedName("is_offline_play") val isOfflinePlay: Int?,
    @SerializedName("is_watched") var isWatched: Boolean?,
    @SerializedName("license_end_date") override val licenseEndDate: String?,
    @SerializedName("license_start_date") val licenseStartDate: String?,
    @SerializedName("loved_count") var lovedCount: Int?,
    @SerializedName("number_of_limits") val numberOfLimits: Int?,
    @SerializedName("payment_limit") val paymentLimit: String?,
    @SerializedName("people") val people: List<People>?,
    @SerializedName("positive_video_id") val positiveVideoId:Int?,
    @SerializedName("rating") val rating: Int?,
    @SerializedName("release_end_date") val releaseEndDate: String?,
    @SerializedName("request_count") val requestCount: Int?,
    @SerializedName("requested_users") val requestedUsers: RequestedUsers?,
    @SerializedName("season") val season: Season?,
    @SerializedName("share_link") val shareLink: String?,
    @SerializedName("show_id") override val showId: Int?,
    @SerializedName("status") val status: String?,
    @SerializedName("story") override val story: String?,
    @SerializedName("story_zh_tw") override val storyZhTw: String?,
    @SerializedName("tags") val tags: List<Tag>?,
    @SerializedName("title") override val title: String?,
    @SerializedName("title_en_us") override val titleEnUs: String?,
    @SerializedName("title_zh_tw") override val titleZhTw: String?,
    @SerializedName("tvod_purchase_status") val tvodPurchaseStatus: String?,
    @SerializedName("videos") val videos: List<Video>?,
    @SerializedName("watched_count") var watchedCount: Int?,
    @SerializedName("watched_number") val watchedNumber: Int?,
    @SerializedName("year") override val year: String?,
    @SerializedName("owner_type") val ownerType:String?
):ist.giloo.android.data.model.bean.Episode {
    // A getter-only property has no backing field, so it is never filled from the response and
    // always reads null.
    override val festivals: List<Festival>?
        get() = null

    // Only awardAlias belongs to the bean Award contract, and logo_url keeps its snake_case Kotlin
    // name. Being Serializable, an instance can go through Java serialization on its own.
    data class Award(
        @SerializedName("logo_url") var logo_url: String?,
        @SerializedName("year") var year: String?,
        @SerializedName("title") var title: String?,
        @SerializedName("award_description") var awardDescription: String?,
        @SerializedName("award_alias") override var awardAlias: String?
    ): ist.giloo.android.data.model.bean.Award,Serializable {
    }

    // Unlike Award, Image and Video, this type does not implement Serializable.
    data class Country(
        @SerializedName("name") var name: String?
    )

    class Image(
        @SerializedName("image_url") var imageUrl: String?
    ): Serializable {

        /**
         * Has no SerializedName, so it is not mapped from any key; it is state held on the object
         * itself.
         */
        var isSelect =false
    }

    data class People(
        @SerializedName("id") var id: Int?,
        @SerializedName("name") var name: String?,
        @SerializedName("username") var username: String?,
        @SerializedName("intro") var intro: String?,
        @SerializedName("avatar_url") var avatarUrl: String?,
        @SerializedName("is_followed") var isFollowed: Boolean?,
        @SerializedName("credits") val credits: List<String>?,
        @SerializedName("user_id") var userId: Int?,
        @SerializedName("description") var description: String?,
        @SerializedName("role_list") val roleList: List<Role>?
        ) {
        /**
         * Declared in the body, so a data class leaves it out of equals, hashCode, toString and
         * copy; two People with equal fields but different flags compare equal, and copy() resets
         * it to true.
         */
        var isCurrentUser :Boolean = true
    }

    class Season(
        @SerializedName("episodes") var episodes: List<Episode>?
    ){
        /**
         * A plain class of its own, separate from the bean Episode interface; inside Season the
         * name refers to this class, and equality is by reference.
         */
        class Episode(
            @SerializedName("id") var id: Int?,
            @SerializedName("title") var title: String?,
            @SerializedName("story") var story: String?,
            @SerializedName("year") var year: String?,
            @SerializedName("duration") var duration: Int?,
            @SerializedName("cover_url") var coverUrl: String?
        )
    }

    // The dash and hls URLs sit side by side, so one video can have either stream form or both.
    data class Video(
        @SerializedName("cover_url") val coverUrl: String?,
        @SerializedName("dash_url") val dashUrl: String?,
        @SerializedName("hls_url") val hlsUrl: String?,
        @SerializedName("id") val id: Int?,
        @SerializedName("title") val title: String?,
        @SerializedName("title_zh_tw") val titleZhTw: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("duration_sec") val durationSec: Int?
    ):Serializable {
        /**
         * Left out of data class equality and copy(), so copy() of a selected video comes back
         * with false.
         */
        var isSelect :Boolean = false
    }
}
