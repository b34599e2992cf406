/*
 * Describes one item of the recommendations-for-you feed as Gson reads it from JSON, with each
 * property bound to its snake_case key by @SerializedName. One data class implements both the
 * episode and the note interfaces, so the same parsed object can be passed to code that expects
 * either shape. Nested types model the author card, awards and countries inside an item.
 * totalReplies, isSaved and the card's isFollowed are var, so they can be changed in place after
 * parsing without copying the object.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName
import ist.giloo.android.data.model.bean.Author
import ist.giloo.android.data.model.bean.Donate
import ist.giloo.android.data.model.bean.Likes
import ist.giloo.android.data.model.bean.Tag
import ist.giloo.android.data.model.bean.TimeCodeThumbnail
import ist.giloo.android.data.model.bean.v2.Note

/**
 * Gson sets fields by reflection and does not check Kotlin nullability, so a body without id or
 * author_card still parses and leaves these non-null-typed properties null.
 */
data class GetRecommendationsForYouResponse(
    @SerializedName("attachment_cover")
    override val attachmentCover: String?,
    @SerializedName("attachment_description")
    override val attachmentDescription: String?,
    @SerializedName("attachment_link")
    override val attachmentLink: String?,
    @SerializedName("attachment_title")
    override val attachmentTitle: String?,
    @SerializedName("author")
    override val author: Author?,
    @SerializedName("author_card")
    override val authorCard: AuthorCard,
    @SerializedName("author_id")
    val authorId: Int?,
    @SerializedName("award")
    override val award: List<Award>?,
    @SerializedName("content")
    override val content: String?,
    @SerializedName("countries")
    override val countries: List<Country>?,
    @SerializedName("cover_url")
    override val coverUrl: String?,
    @SerializedName("created_at")
    override val createdAt: String?,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("donate")
    override val donate: Donate?,
    @SerializedName("donate_amount_in_cent")
    val donateAmountInCent: Int?,
    @SerializedName("donate_currency")
    val donateCurrency: String?,
    @SerializedName("receiver")
    override val receiver: Note.Receiver?,
    @SerializedName("end_timecode")
    val endTimecode: Int?,
    @SerializedName("episode_category")
    override val episodeCategory: List<Tag>?,
    @SerializedName("episode_id")
    val episodeId: Int?,
    @SerializedName("episode")
    override val episode: Note.Episode?,
    @SerializedName("id")
    override val id: Int,
    @SerializedName("invoice_id")
    val invoiceId: String?,
    @SerializedName("is_released")
    val isReleased: Boolean?,
    @SerializedName("like_count")
    val likeCount: Int?,
    @SerializedName("org_id")
    val orgId: String?,
    @SerializedName("privacy")
    override val privacy: String?,
    @SerializedName("rank")
    val rank: Int?,
    @SerializedName("receiver_id")
    val receiverId: Int?,
    @SerializedName("start_timecode")
    override val startTimeCode: Int?,
    @SerializedName("story")
    override val story: String?,
    @SerializedName("tag")
    override val tag: List<Tag>?,
    @SerializedName("total_replies")
    override var totalReplies: Int?,
    @SerializedName("timecode_button_type")
    override val timeCodeButtonType: String?,
    @SerializedName("timecode_thumbnail_json")
    override val timeCodeThumb: TimeCodeThumbnail?,
    @SerializedName("title")
    override val title: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("video_id")
    val videoId: Int?,
    @SerializedName("is_saved")
    override var isSaved: Boolean?,
    @SerializedName("images")
    override val images: List<Note.Image>?,
    @SerializedName("likes")
    override val likes: Likes?,
) : GetRecommendationsForYouEpisode, GetRecommendationsForYouNote {
    // Only name is nullable here; every other card field is declared non-null. category stays a
    // raw string instead of the Category enum, so an unexpected value does not break parsing.
    data class AuthorCard(
        @SerializedName("avatar_url")
        val avatarUrl: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("is_followed")
        var isFollowed: Boolean,
        @SerializedName("name")
        val name: String?,
        @SerializedName("sub_info")
        val subInfo: String,
        @SerializedName("username")
        val username: String,
        @SerializedName("category")
        val category: String
    ) {
        /**
         * postValue is the lowercase string for each constant, for example EPISODE gives
         * "episode". The constant names differ in case (Note versus EPISODE), so compare by
         * postValue and not by name.
         */
        enum class Category(val postValue: String) {
            Note("note"), EPISODE("episode")
        }
    }

    // Implements the shared bean Award interface with only the award_alias key. Inside the outer
    // class this nested Award shadows the bean one, which is why the supertype is fully qualified.
    data class Award(
        @SerializedName("award_alias")
        override val awardAlias: String?
    ): ist.giloo.android.data.model.bean.Award

    // Every country field has a non-null type, but Gson does not enforce that, as noted above.
    data class Country(
        @SerializedName("country_code")
        val countryCode: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String
    )
}
