package ist.giloo.android.data.model.response

import ist.giloo.android.data.model.bean.Donate
import ist.giloo.android.data.model.bean.TimeCodeThumbnail
import unnamed.c57

/**
 * Response body for adding a note. Property names differ from the JSON keys, so each field is
 * bound through its c57 key. Every field is non-null, and the thumbnail is read as a
 * TimeCodeThumbnail object, not a raw string.
 */
data class AddNoteResponse(
    @c57("author_id")
    val authorId: Int,
    @c57("content")
    val content: String,
    @c57("created_at")
    val createdAt: String,
    @c57("donate")
    val donate: Donate,
    @c57("episode_id")
    val episodeId: Int,
    @c57("id")
    val id: Int,
    @c57("is_released")
    val isReleased: Boolean,
    @c57("like_count")
    val likeCount: Int,
    @c57("privacy")
    val privacy: String,
    @c57("timecode_thumbnail_json")
    val timecodeThumbnailJson: TimeCodeThumbnail,
    @c57("type")
    val type: String,
    @c57("updated_at")
    val updatedAt: String,
    @c57("video_id")
    val videoId: Int
)
