/*
 * Gson target holding only an episode rating id, as a String, and a user id, as a boxed Integer
 * that is null when the key is absent.
 */
package ist.giloo.android.data.model.response;

import com.google.gson.annotations.SerializedName;

public class RatingUnLoveResponse {
    @SerializedName("episode_rating_id")
    private String episodeRatingId;

    @SerializedName("user_id")
    private Integer userId;

    public String getEpisodeRatingId() {
        return episodeRatingId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setEpisodeRatingId(String episodeRatingId) {
        this.episodeRatingId = episodeRatingId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
