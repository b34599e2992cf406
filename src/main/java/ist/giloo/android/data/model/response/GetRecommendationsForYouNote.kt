/*
 * Declares the note fields that recommendation-for-you results share, so different implementations
 * can be read through one type. Only id is non-null; totalReplies is the only var, so a reply
 * count can change in place.
 */
package ist.giloo.android.data.model.response

import ist.giloo.android.data.model.bean.Author
import ist.giloo.android.data.model.bean.Donate
import ist.giloo.android.data.model.bean.Likes
import ist.giloo.android.data.model.bean.TimeCodeThumbnail
import ist.giloo.android.data.model.bean.v2.Note

interface GetRecommendationsForYouNote {
    val author: Author?
    val authorCard: GetRecommendationsForYouResponse.AuthorCard?
    val content: String?
    val createdAt: String?
    val donate: Donate?
    val id: Int
    /**
     * Image, Episode and Receiver are nested in the v2 Note bean, so implementations share those
     * shapes.
     */
    val images: List<Note.Image?>?
    val likes: Likes?
    val privacy: String?
    val attachmentTitle: String?
    val attachmentDescription: String?
    val attachmentCover: String?
    val attachmentLink: String?
    var totalReplies: Int?
    val episode: Note.Episode?
    val receiver: Note.Receiver?
    val startTimeCode: Int?
    val timeCodeButtonType: String?
    val timeCodeThumb: TimeCodeThumbnail?
}
