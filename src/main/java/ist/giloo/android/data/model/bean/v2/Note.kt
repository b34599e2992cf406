/*
 * Gson maps a note JSON object onto Note and its nested Episode, Image and Receiver classes,
 * binding each property to its SerializedName key. Nearly every property is nullable, so readers
 * must handle keys that are absent or null. isContentExpand is declared outside the constructor,
 * so equals, hashCode, copy and toString ignore it. totalReplies and timeCodeButtonType can be
 * changed after parsing, and because they are constructor properties they do affect equality.
 */
package ist.giloo.android.data.model.bean.v2

import com.google.gson.annotations.SerializedName
import ist.giloo.android.data.model.bean.Author
import ist.giloo.android.data.model.bean.Donate
import ist.giloo.android.data.model.bean.Likes
import ist.giloo.android.data.model.bean.TimeCodeThumbnail

/**
 * Note Object based on note v2 API
 */
data class Note(
    @SerializedName("attachment_cover")
    val attachmentCover: String?,
    @SerializedName("attachment_description")
    val attachmentDescription: String?,
    @SerializedName("attachment_link")
    val attachmentLink: String?,
    @SerializedName("attachment_title")
    val attachmentTitle: String?,
    @SerializedName("author")
    val author: Author?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("episode")
    val episode: Episode?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("images")
    val images: List<Image>?,
    @SerializedName("likes")
    val likes: Likes?,
    @SerializedName("privacy")
    val privacy: String?,
    @SerializedName("start_timecode")
    val startTimecode: Int?,
    @SerializedName("total_replies")
    var totalReplies: Int?,
    @SerializedName("timecode_button_type")
    var timeCodeButtonType: String?,
    @SerializedName("timecode_thumbnail_json")
    val timeCodeThumb: TimeCodeThumbnail?,
    @SerializedName("donate")
    val donate: Donate?,
    @SerializedName("receiver")
    val receiver: Receiver?
) {

    //to expand content
    var isContentExpand: Boolean = false

    /**
     * The episode tied to the note. Its id is a non-null Int, so if the key is absent Gson leaves
     * it 0 rather than null.
     */
    data class Episode(
        @SerializedName("cover")
        val cover: String?,
        @SerializedName("id")
        val id: Int,
        @SerializedName("show_id")
        val showId: Int?,
        @SerializedName("title")
        val title: String?
    )

    /**
     * One attached picture. The full image URL and the thumbnail URL come from separate keys, and
     * either can be null on its own.
     */
    data class Image(
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("thumbnail_url")
        val thumbnailUrl: String?
    )

    /**
     * The user the note is addressed to. Unlike Episode, its id is nullable, so an absent key
     * stays null.
     */
    data class Receiver(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("username")
        val username: String?
    )
}
