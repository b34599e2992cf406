/*
 * Gson-mapped model of one rating from the v2 API, holding the score, comment, author, a nested
 * episode summary and love state, each property filled from the JSON key named in its annotation.
 */
package ist.giloo.android.data.model.response.v2

import ist.giloo.android.data.model.bean.RatingAuthor
import com.google.gson.annotations.SerializedName

/**
 * Only episodeId is declared nullable.
 */
data class RatingResponse(
    @SerializedName("id") val id: String,
    @SerializedName("episode_id") val episodeId: Int?,
    @SerializedName("score") val score: Int,
    @SerializedName("comment") val comment: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("rating_author") val ratingAuthor: RatingAuthor,
    @SerializedName("rating_episode") val ratingEpisode: RatingEpisode,
    @SerializedName("loved_count") val lovedCount: Int,
    @SerializedName("is_loved") val isLoved: Boolean
) {
    /**
     * Summary of the rated episode, read from the "rating_episode" object.
     */
    data class RatingEpisode(
        @SerializedName("id") val id: Int,
        @SerializedName("title_en_us") val titleEnUs: String,
        @SerializedName("title_zh_tw") val titleZhTw: String,
        @SerializedName("cover_url") val coverUrl: String
    )
}
