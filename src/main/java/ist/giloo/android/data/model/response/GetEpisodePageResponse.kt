/*
 * Holds the episode-page JSON as Gson maps it. Each @SerializedName ties a property to its JSON
 * key, and every property is nullable, so a missing key leaves null. The outer class implements
 * the bean Episode interface by overriding its shared fields, so code typed against that interface
 * can take this response directly. Nested classes model the lists and objects inside the payload.
 * A few properties are var, so love and watch state can be updated after parsing.
 */
package ist.giloo.android.data.model.response

import ist.giloo.android.data.model.bean.Festival
import ist.giloo.android.data.model.bean.Link
import ist.giloo.android.data.model.bean.RequestedUsers
import ist.giloo.android.data.model.bean.Role
import ist.giloo.android.data.model.bean.Tag
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * bean.Episode is written fully qualified because an unqualified Episode inside this class means
 * the nested class below. As a data class, equals and hashCode cover every constructor property,
 * including the var counters and flags. Changing isLoved or lovedCount therefore changes the hash
 * of an instance kept as a set element or map key. isFree, isLimited and isOfflinePlay are Int, so
 * Gson expects numbers for those keys. level is Any?, so Gson fills it with whatever the JSON
 * holds, such as a Double for a number or a map for an object.
 */
data class GetEpisodePageResponse(
        @SerializedName("allow_countries")
        val allowCountries: String?,
        @SerializedName("amount")
        val amount: Int?,
        @SerializedName("awards")
        val awards: List<Award>?,
        @SerializedName("can_play")
        val canPlay: Boolean?,
        @SerializedName("countries")
        val countries: List<Country>?,
        @SerializedName("cover_url")
        override val coverUrl: String?,
        @SerializedName("cover_url_small")
        val coverUrlSmall: String?,
        @SerializedName("credits")
        val credits: List<Credit>?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("description_zh_tw")
        val descriptionZhTw: String?,
        @SerializedName("duration")
        override val duration: Int?,
        @SerializedName("id")
        override val id: Int?,
        @SerializedName("images")
        val images: List<Image>?,
        @SerializedName("is_free")
        val isFree: Int?,
        @SerializedName("is_limited")
        val isLimited: Int?,
        @SerializedName("is_loved")
        var isLoved: Boolean?,
        @SerializedName("is_offline_play")
        val isOfflinePlay: Int?,
        @SerializedName("is_saved")
        val isSaved: Boolean?,
        @SerializedName("is_vvod_only")
        val isVvodOnly: Boolean?,
        @SerializedName("is_watched")
        var isWatched: Boolean?,
        @SerializedName("level")
        val level: Any?,
        @SerializedName("license_end_date")
        override val licenseEndDate: String?,
        @SerializedName("license_start_date")
        val licenseStartDate: String?,
        @SerializedName("loved_count")
        var lovedCount: Int?,
        @SerializedName("number_of_limits")
        val numberOfLimits: Int?,
        @SerializedName("payment_limit")
        val paymentLimit: String?,
        @SerializedName("people")
        val people: List<People>?,
        @SerializedName("positive_video_id")
        val positiveVideoId: Int?,
        @SerializedName("rating")
        val rating: Int?,
        @SerializedName("release_end_date")
        val releaseEndDate: String?,
        @SerializedName("release_start_date")
        val releaseStartDate: String?,
        @SerializedName("request_count")
        val requestCount: Int?,
        @SerializedName("requested_users")
        val requestedUsers: RequestedUsers?,
        @SerializedName("season")
        val season: Season?,
        @SerializedName("season_id")
        val seasonId: Int?,
        @SerializedName("share_link")
        val shareLink: String?,
        @SerializedName("share_text")
        val shareText: String?,
        @SerializedName("show_id")
        override val showId: Int?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("story")
        override val story: String?,
        @SerializedName("story_zh_tw")
        override val storyZhTw: String?,
        @SerializedName("tags")
        val tags: List<Tag>?,
        @SerializedName("title")
        override val title: String?,
        @SerializedName("title_en_us")
        override val titleEnUs: String?,
        @SerializedName("title_zh_tw")
        override val titleZhTw: String?,
        @SerializedName("tvod_purchase_status")
        val tvodPurchaseStatus: String?,
        @SerializedName("videos")
        val videos: List<Video>?,
        @SerializedName("watched_count")
        var watchedCount: Int?,
        @SerializedName("watched_number")
        val watchedNumber: Int?,
        @SerializedName("year")
        override val year: String?,
        @SerializedName("owner_type")
        val ownerType: String?
) : ist.giloo.android.data.model.bean.Episode {

    // This property has no backing field, so Gson never fills it and every read returns null. Code
    // using the Episode interface gets no festivals from this response.
    override val festivals: List<Festival>?
        get() = null

    // Only awardAlias satisfies the bean Award interface; the other fields are reachable only
    // through this concrete type. logo_url keeps the JSON spelling as its property name.
    // Serializable works here because every field is a String or Int.
    data class Award(
            @SerializedName("logo_url")
            var logo_url: String?,
            @SerializedName("year")
            var year: String?,
            @SerializedName("title_zh_tw")
            var titleZhTw: String?,
            @SerializedName("title_en_us")
            var titleEnUs: String?,
            @SerializedName("award_description")
            var awardDescription: String?,
            @SerializedName("is_display")
            var isDisplay: Int?,
            @SerializedName("award_alias")
            override var awardAlias: String?
    ) : ist.giloo.android.data.model.bean.Award, Serializable

    // One playable source of the episode, carrying both a DASH and an HLS address. duration and
    // durationSec are read from separate keys. As a data class, it compares by its eight
    // constructor values.
    data class Video(
            @SerializedName("cover_url")
            val coverUrl: String?,
            @SerializedName("dash_url")
            val dashUrl: String?,
            @SerializedName("hls_url")
            val hlsUrl: String?,
            @SerializedName("id")
            val id: Int?,
            @SerializedName("title_zh_tw")
            val titleZhTw: String?,
            @SerializedName("type")
            val type: String?,
            @SerializedName("duration")
            val duration: Int?,
            @SerializedName("duration_sec")
            val durationSec: Int?
    ) : Serializable {
        /**
         * Declared in the body, so it is left out of equals, hashCode, toString and copy. Two
         * videos that differ only in selection compare equal, and copy() starts the copy at false.
         */
        var isSelect = false
    }

    // Unlike Award and Video, this type is not Serializable, so it cannot go through Java
    // serialization on its own.
    data class Country(
            @SerializedName("id")
            var id: Int?,
            @SerializedName("name")
            var name: String?,
            @SerializedName("name_zh_tw")
            var nameZhTw: String?,
            @SerializedName("name_en_us")
            var nameEnUs: String?,
            @SerializedName("code")
            var code: String?
    )

    // A plain class rather than a data class, so two credits holding the same values are still
    // unequal, and there is no generated toString or copy.
    class Credit(
            @SerializedName("id")
            var id: Int?,
            @SerializedName("name")
            var name: String?,
            @SerializedName("full_name")
            var fullName: String?,
            @SerializedName("username")
            var username: String?,
            @SerializedName("email")
            var email: String?,
            @SerializedName("personal_url")
            var personalUrl: String?,
            @SerializedName("avatar_url")
            var avatarUrl: String?,
            @SerializedName("credit_type")
            var creditType: String?
    )

    // A plain class, so equality is by reference. Looking an image up with a new Image that has
    // the same imageUrl finds nothing.
    class Image(
            @SerializedName("image_url")
            var imageUrl: String?,
            @SerializedName("type")
            var type: String?
    ) : Serializable {
        /**
         * Selection state kept on the object outside the JSON mapping; it starts false whenever
         * the constructor runs.
         */
        var isSelect = false
    }

    // Holds both a single credit string and a credits list, plus roleList. Any of the three may be
    // null, depending on what the JSON supplies.
    class People(
            @SerializedName("id")
            var id: Int?,
            @SerializedName("name")
            var name: String?,
            @SerializedName("username")
            var username: String?,
            @SerializedName("intro")
            var intro: String?,
            @SerializedName("avatar_url")
            var avatarUrl: String?,
            @SerializedName("links")
            var links: List<Link>?,
            @SerializedName("is_followed")
            var isFollowed: Boolean?,
            @SerializedName("credit")
            val credit: String?,
            @SerializedName("credits")
            val credits: List<String>?,
            @SerializedName("user_id")
            var userId: Int?,
            @SerializedName("avatar")
            var avatar: String?,
            @SerializedName("description")
            var description: String?,
            @SerializedName("role_list")
            val roleList: List<Role>?
    ) {
        /**
         * Not mapped from JSON. Its value is true whenever the constructor runs, and it stays true
         * until other code sets it.
         */
        var isCurrentUser = true
    }

    // Within this class, Episode resolves to the nested class below. The season's episode entries
    // therefore carry only an id, a title, a story, a year, a duration and a cover URL.
    class Season(
            @SerializedName("id")
            var id: Int?,
            @SerializedName("show_id")
            var showId: Int?,
            @SerializedName("title_zh_tw")
            var titleZhTw: String?,
            @SerializedName("title_en_us")
            var titleEnUs: String?,
            @SerializedName("description_zh_tw")
            var descriptionZhTw: String?,
            @SerializedName("description_en_us")
            var descriptionEnUs: String?,
            @SerializedName("story_zh_tw")
            var storyZhTw: String?,
            @SerializedName("story_en_us")
            var storyEnUs: String?,
            @SerializedName("year")
            var year: String?,
            @SerializedName("duration")
            var duration: Int?,
            @SerializedName("cover_url")
            var coverUrl: String?,
            @SerializedName("episodes")
            var episodes: List<Episode>?
    )

    // A slim season-listing entry that does not implement the bean Episode interface, so it cannot
    // be passed where that interface is expected.
    class Episode(
            @SerializedName("id")
            var id: Int?,
            @SerializedName("title_zh_tw")
            var titleZhTw: String?,
            @SerializedName("story_zh_tw")
            var storyZhTw: String?,
            @SerializedName("year")
            var year: String?,
            @SerializedName("duration")
            var duration: Int?,
            @SerializedName("cover_url")
            var coverUrl: String?
    )
}
