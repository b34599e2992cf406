package ist.giloo.android.data.model.response.v2

import ist.giloo.android.data.model.bean.RatingAuthor
import unnamed.JsonKey

/**
 * Each field is bound to the snake_case JSON key named in its annotation, so renaming a property
 * is safe but changing a key string breaks parsing; episodeId alone may be null.
 */
data class RatingResponse(
    @JsonKey("id") val id: String,
    @JsonKey("episode_id") val episodeId: Int?,
    @JsonKey("score") val score: Int,
    @JsonKey("comment") val comment: String,
    @JsonKey("created_at") val createdAt: String,
    @JsonKey("rating_author") val ratingAuthor: RatingAuthor,
    @JsonKey("rating_episode") val ratingEpisode: RatingEpisode,
    @JsonKey("loved_count") val lovedCount: Int,
    @JsonKey("is_loved") val isLoved: Boolean
) {
    /**
     * Episode summary nested in a rating, carrying both English and Traditional Chinese titles.
     */
    data class RatingEpisode(
        @JsonKey("id") val id: Int,
        @JsonKey("title_en_us") val titleEnUs: String,
        @JsonKey("title_zh_tw") val titleZhTw: String,
        @JsonKey("cover_url") val coverUrl: String
    )
}
