/*
 * Models a parsed JSON playlist with localized titles and descriptions, images, flags, follow
 * state and a list of episode items, mapped by Gson through the SerializedName keys. Each item
 * implements Episode and turns its progressTimecode and duration into a progress fraction or
 * minutes left, treating duration as a count that must be multiplied by 60 to match the timecode.
 * The outer class hands its items out unchanged through the episodes property.
 */
package ist.giloo.android.data.model.response.v2

import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Festival
import ist.giloo.android.data.model.bean.Playlist
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * isFollowing and followingCount are mutable and default to null, so follow state can be updated
 * in place after parsing.
 */
data class GetHomeEpisodesResponse(
    @SerializedName("id")
    override val id: Int?,
    @SerializedName("title")
    override val title: String?,
    @SerializedName("title_en_us")
    override val titleEnUs: String?,
    @SerializedName("title_zh_tw")
    override val titleZhTw: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("description_en_us")
    val descriptionEnUs: String?,
    @SerializedName("description_zh_tw")
    val descriptionZhTw: String?,
    @SerializedName("cover_url")
    val coverUrl: String?,
    @SerializedName("og_image_url")
    val ogImageUrl: String?,
    @SerializedName("bg_img_url")
    val bgImgUrl: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("rank")
    val rank: Int?,
    @SerializedName("is_published")
    val isPublished: Int?,
    @SerializedName("is_public")
    val isPublic: Boolean?,
    @SerializedName("like_count")
    val likeCount: Int?,
    @SerializedName("is_following")
    override var isFollowing: Boolean? = null,
    @SerializedName("following_count")
    override var followingCount: Int? = null,
    @SerializedName("items")
    val items: List<Item>?
) : Playlist, Serializable {
    /**
     * isSaved is mutable, and canPlay defaults to false.
     */
    data class Item(
        @SerializedName("id")
        override val id: Int?,
        @SerializedName("show_id")
        override val showId: Int? = null,
        @SerializedName("year")
        override val year: String?,
        @SerializedName("duration")
        override val duration: Int?,
        @SerializedName("license_end_date")
        override val licenseEndDate: String?,
        @SerializedName("title")
        override val title: String?,
        @SerializedName("title_en_us")
        override val titleEnUs: String? = null,
        @SerializedName("title_zh_tw")
        override val titleZhTw: String? = null,
        @SerializedName("story")
        override val story: String?,
        @SerializedName("story_zh_tw")
        override val storyZhTw: String? = null,
        @SerializedName("cover_url")
        override val coverUrl: String?,
        @SerializedName("festivals")
        override val festivals: List<Festival>? = null,
        @SerializedName("status")
        val status: String?,
        @SerializedName("has_license")
        val hasLicense: Boolean,
        @SerializedName("description")
        val description: String?,
        @SerializedName("created_at")
        val createdAt: String?,
        @SerializedName("tag")
        val tag: String?,
        @SerializedName("is_limited")
        val isLimited: Boolean?,
        @SerializedName("is_free")
        val isFree: Boolean?,
        @SerializedName("license_start_date")
        val licenseStartDate: String?,
        @SerializedName("is_region_supported")
        val isRegionSupported: Boolean?,
        @SerializedName("share_link")
        val shareLink: String?,
        @SerializedName("can_play")
        val canPlay: Boolean = false,
        @SerializedName("is_saved")
        var isSaved: Boolean = false,
        @SerializedName("videos")
        val videos: List<Video>? = null,
        @SerializedName("progress_timecode")
        val progressTimecode: Int? = null
    ) : Episode, Serializable {

        // Missing progress or duration yields 0.
        fun calculateProgress(): Float {
            val progressTimecode = progressTimecode ?: return 0f
            val duration = duration ?: return 0f

            // Float arithmetic keeps the division from truncating, so duration 10 and
            // progressTimecode 300 give 300 / 600 = 0.5.
            val interval = duration * 60.0f
            // A zero or negative duration returns 0, and coerceIn caps a timecode past the end at
            // 1.0.
            return if (interval > 0) {
                (progressTimecode / interval).coerceIn(0.0f, 1.0f)
            } else {
                0f
            }
        }

        // Duration 10 with progressTimecode 150 gives (600 - 150) / 60 = 7 minutes.
        fun remainingTimeInMinutes(): Int {
            val progressTimecode = progressTimecode ?: return 0
            val duration = duration ?: return 0
            // Returns 0 for a missing or non-positive duration.
            if (duration <= 0) return 0

            val totalSeconds = duration * 60
            val remainingSeconds = totalSeconds - progressTimecode
            // Integer division drops the partial minute, so 450 seconds becomes 7.
            val remainingMinutes = remainingSeconds / 60

            // A timecode past the end makes remainingSeconds negative, and the result is clamped
            // to 0.
            return if (remainingMinutes < 0) 0 else remainingMinutes
        }

        // Both fields are declared non-null.
        data class Video(
            @SerializedName("id")
            val id: Int,
            @SerializedName("type")
            val type: String
        ) : Serializable
    }

    /**
     * Kotlin's List is covariant, so the list of Item is returned directly as a list of Episode
     * with no copy, and it is null when items is null.
     */
    override val episodes: List<Episode>?
        get() = items
}
