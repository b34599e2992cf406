package ist.giloo.android.data.model.response.v2

import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Festival
import ist.giloo.android.data.model.bean.Playlist
import java.io.Serializable
import unnamed.JsonName

/**
 * Only isFollowing and followingCount are mutable, so follow state can change after the response
 * is parsed.
 */
data class GetHomeEpisodesResponse(
    @JsonName("id")
    override val id: Int?,
    @JsonName("title")
    override val title: String?,
    @JsonName("title_en_us")
    override val titleEnUs: String?,
    @JsonName("title_zh_tw")
    override val titleZhTw: String?,
    @JsonName("description")
    val description: String?,
    @JsonName("description_en_us")
    val descriptionEnUs: String?,
    @JsonName("description_zh_tw")
    val descriptionZhTw: String?,
    @JsonName("cover_url")
    val coverUrl: String?,
    @JsonName("og_image_url")
    val ogImageUrl: String?,
    @JsonName("bg_img_url")
    val bgImgUrl: String?,
    @JsonName("type")
    val type: String?,
    @JsonName("user_id")
    val userId: Int?,
    @JsonName("rank")
    val rank: Int?,
    @JsonName("is_published")
    val isPublished: Int?,
    @JsonName("is_public")
    val isPublic: Boolean?,
    @JsonName("like_count")
    val likeCount: Int?,
    @JsonName("is_following")
    override var isFollowing: Boolean? = null,
    @JsonName("following_count")
    override var followingCount: Int? = null,
    @JsonName("items")
    val items: List<Item>?
) : Playlist, Serializable {
    data class Item(
        @JsonName("id")
        override val id: Int?,
        @JsonName("show_id")
        override val showId: Int? = null,
        @JsonName("year")
        override val year: String?,
        @JsonName("duration")
        override val duration: Int?,
        @JsonName("license_end_date")
        override val licenseEndDate: String?,
        @JsonName("title")
        override val title: String?,
        @JsonName("title_en_us")
        override val titleEnUs: String? = null,
        @JsonName("title_zh_tw")
        override val titleZhTw: String? = null,
        @JsonName("story")
        override val story: String?,
        @JsonName("story_zh_tw")
        override val storyZhTw: String? = null,
        @JsonName("cover_url")
        override val coverUrl: String?,
        @JsonName("festivals")
        override val festivals: List<Festival>? = null,
        @JsonName("status")
        val status: String?,
        @JsonName("has_license")
        val hasLicense: Boolean,
        @JsonName("description")
        val description: String?,
        @JsonName("created_at")
        val createdAt: String?,
        @JsonName("tag")
        val tag: String?,
        @JsonName("is_limited")
        val isLimited: Boolean?,
        @JsonName("is_free")
        val isFree: Boolean?,
        @JsonName("license_start_date")
        val licenseStartDate: String?,
        @JsonName("is_region_supported")
        val isRegionSupported: Boolean?,
        @JsonName("share_link")
        val shareLink: String?,
        @JsonName("can_play")
        val canPlay: Boolean = false,
        @JsonName("is_saved")
        var isSaved: Boolean = false,
        @JsonName("videos")
        val videos: List<Video>? = null,
        @JsonName("progress_timecode")
        val progressTimecode: Int? = null
    ) : Episode, Serializable {

        fun calculateProgress(): Float {
            // Missing progress or duration counts as unwatched rather than an error.
            val progressTimecode = progressTimecode ?: return 0f
            val duration = duration ?: return 0f

            // Duration is in minutes and progressTimecode in seconds, so duration is scaled to
            // seconds first; 45 minutes gives 2700, and a timecode of 900 yields about 0.33.
            val interval = duration * 60.0f
            // A zero or negative duration would divide by zero or flip the sign, so progress falls
            // back to 0.
            return if (interval > 0) {
                (progressTimecode / interval).coerceIn(0.0f, 1.0f)
            } else {
                0f
            }
        }

        fun remainingTimeInMinutes(): Int {
            val progressTimecode = progressTimecode ?: return 0
            val duration = duration ?: return 0
            // Guards the non-positive duration case the same way calculateProgress does, returning
            // 0 instead of a meaningless remainder.
            if (duration <= 0) return 0

            val totalSeconds = duration * 60
            val remainingSeconds = totalSeconds - progressTimecode
            // Integer division drops partial minutes: 2700 - 900 = 1800 seconds gives 30, while
            // 1799 seconds gives 29.
            val remainingMinutes = remainingSeconds / 60

            // A timecode past the end makes the remainder negative; it is clamped so callers never
            // see a value below zero.
            return if (remainingMinutes < 0) 0 else remainingMinutes
        }

        data class Video(
            @JsonName("id")
            val id: Int,
            @JsonName("type")
            val type: String
        ) : Serializable
    }

    /**
     * Exposes items as the Playlist episode list; List is covariant, so the Item list is returned
     * as is, and null stays null.
     */
    override val episodes: List<Episode>?
        get() = items
}
