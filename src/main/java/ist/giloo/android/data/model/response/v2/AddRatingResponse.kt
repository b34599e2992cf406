/*
 * Gson fills a rating reply from JSON key by key, parsing the nested rating_author object as a
 * RatingAuthor.
 */
package ist.giloo.android.data.model.response.v2

import com.google.gson.annotations.SerializedName
import ist.giloo.android.data.model.bean.RatingAuthor

/**
 * Fields are non-null Kotlin types, but Gson does not enforce that, so a missing key still leaves
 * null.
 */
data class AddRatingResponse(
        @SerializedName("id")
        val id: String,
        @SerializedName("score")
        val score: Int,
        @SerializedName("comment")
        val comment: String,
        @SerializedName("rating_author")
        val ratingAuthor: RatingAuthor,
        @SerializedName("loved_count")
        val lovedCount: Int,
        @SerializedName("is_loved")
        val isLoved: Boolean
)
