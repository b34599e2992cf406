package ist.giloo.android.data.model.response.v2

import ist.giloo.android.data.model.bean.Festival
import ist.giloo.android.data.model.bean.RequestedUsers
import ist.giloo.android.data.model.bean.Role
import ist.giloo.android.data.model.bean.Tag
import unnamed.c57
import java.io.Serializable

/**
 * Every field is nullable because the JSON may omit any key. A missing key leaves the field null
 * rather than failing the parse.
 */
data class EpisodePageResponse(
    @c57("allow_countries") val allowCountries: String?,
    @c57("awards") val awards: List<Award>?,
    @c57("can_play") val canPlay: Boolean?,
    @c57("countries") val countries: List<Country>?,
    @c57("cover_url") override val coverUrl: String?,
    @c57("cover_url_small") val coverUrlSmall: String?,
    @c57("description") val description: String?,
    @c57("description_zh_tw") val descriptionZhTw: String?,
    @c57("duration") override val duration: Int?,
    @c57("id") override val id: Int?,
    @c57("images") val images: List<Image>?,
    @c57("is_limited") val isLimited: Int?,
    @c57("is_loved") var isLoved: Boolean?,
    @c57("is_offline_play") val isOfflinePlay: Int?,
    @c57("is_watched") var isWatched: Boolean?,
    @c57("license_end_date") override val licenseEndDate: String?,
    @c57("license_start_date") val licenseStartDate: String?,
    @c57("loved_count") var lovedCount: Int?,
    @c57("number_of_limits") val numberOfLimits: Int?,
    @c57("payment_limit") val paymentLimit: String?,
    @c57("people") val people: List<People>?,
    @c57("positive_video_id") val positiveVideoId:Int?,
    @c57("rating") val rating: Int?,
    @c57("release_end_date") val releaseEndDate: String?,
    @c57("request_count") val requestCount: Int?,
    @c57("requested_users") val requestedUsers: RequestedUsers?,
    @c57("season") val season: Season?,
    @c57("share_link") val shareLink: String?,
    @c57("show_id") override val showId: Int?,
    @c57("status") val status: String?,
    @c57("story") override val story: String?,
    @c57("story_zh_tw") override val storyZhTw: String?,
    @c57("tags") val tags: List<Tag>?,
    @c57("title") override val title: String?,
    @c57("title_en_us") override val titleEnUs: String?,
    @c57("title_zh_tw") override val titleZhTw: String?,
    @c57("tvod_purchase_status") val tvodPurchaseStatus: String?,
    @c57("videos") val videos: List<Video>?,
    @c57("watched_count") var watchedCount: Int?,
    @c57("watched_number") val watchedNumber: Int?,
    @c57("year") override val year: String?,
    @c57("owner_type") val ownerType:String?
):ist.giloo.android.data.model.bean.Episode {
    // Always null here, because the episode page payload maps no festivals key, so callers reading
    // festivals through Episode must handle null.
    override val festivals: List<Festival>?
        get() = null

    // This class is Serializable, so it can be passed in a Bundle or Intent. Country and People
    // are not, which limits where those can go.
    data class Award(
        @c57("logo_url") var logo_url: String?,
        @c57("year") var year: String?,
        @c57("title") var title: String?,
        @c57("award_description") var awardDescription: String?,
        @c57("award_alias") override var awardAlias: String?
    ): ist.giloo.android.data.model.bean.Award,Serializable {
    }

    data class Country(
        @c57("name") var name: String?
    )

    class Image(
        @c57("image_url") var imageUrl: String?
    ): Serializable {

        /**
         * This is client-side selection state with no JSON key, so it always starts false after
         * parsing.
         */
        var isSelect =false
    }

    data class People(
        @c57("id") var id: Int?,
        @c57("name") var name: String?,
        @c57("username") var username: String?,
        @c57("intro") var intro: String?,
        @c57("avatar_url") var avatarUrl: String?,
        @c57("is_followed") var isFollowed: Boolean?,
        @c57("credits") val credits: List<String>?,
        @c57("user_id") var userId: Int?,
        @c57("description") var description: String?,
        @c57("role_list") val roleList: List<Role>?
        ) {
        /**
         * This defaults to true and is never set from JSON, since no key maps to it. Until code
         * assigns it, every parsed person counts as the current user.
         */
        var isCurrentUser :Boolean = true
    }

    // Season.Episode is a slim nested record and does not implement the bean Episode interface, so
    // it cannot stand in for one.
    class Season(
        @c57("episodes") var episodes: List<Episode>?
    ){
        class Episode(
            @c57("id") var id: Int?,
            @c57("title") var title: String?,
            @c57("story") var story: String?,
            @c57("year") var year: String?,
            @c57("duration") var duration: Int?,
            @c57("cover_url") var coverUrl: String?
        )
    }

    data class Video(
        @c57("cover_url") val coverUrl: String?,
        @c57("dash_url") val dashUrl: String?,
        @c57("hls_url") val hlsUrl: String?,
        @c57("id") val id: Int?,
        @c57("title") val title: String?,
        @c57("title_zh_tw") val titleZhTw: String?,
        @c57("type") val type: String?,
        @c57("duration_sec") val durationSec: Int?
    ):Serializable {
        /**
         * This is client-side selection state with no JSON key. It starts false and is kept out of
         * equals and hashCode because it sits outside the data class constructor.
         */
        var isSelect :Boolean = false
    }
}
