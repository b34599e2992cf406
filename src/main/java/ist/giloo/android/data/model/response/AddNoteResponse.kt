package ist.giloo.android.data.model.response

import ist.giloo.android.data.model.bean.Donate
import ist.giloo.android.data.model.bean.TimeCodeThumbnail
import com.google.gson.annotations.SerializedName

/**
 * Response body for adding a note. Property names differ from the JSON keys, so each field is
 * bound through its SerializedName key. Every field is non-null, and the thumbnail is read as a
 * TimeCodeThumbnail object, not a raw string.
 */
data class AddNoteResponse(
    @SerializedName("author_id")
    val authorId: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("donate")
    val donate: Donate,
    @SerializedName("episode_id")
    val episodeId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_released")
    val isReleased: Boolean,
    @SerializedName("like_count")
    val likeCount: Int,
    @SerializedName("privacy")
    val privacy: String,
    @SerializedName("timecode_thumbnail_json")
    val timecodeThumbnailJson: TimeCodeThumbnail,
    @SerializedName("type")
    val type: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("video_id")
    val videoId: Int
)
