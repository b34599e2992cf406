/*
 * Wraps a single episode rating id, kept as a String under the key episode_rating_id, even though
 * other request classes use Integer ids.
 */
package ist.giloo.android.data.model.request;

import com.google.gson.annotations.SerializedName;

public class RatingLoveUnloveRequest {

    @SerializedName("episode_rating_id")
    private String episodeRatingId;

    public RatingLoveUnloveRequest(String episodeRatingId) {
        this.episodeRatingId = episodeRatingId;
    }

    public String getEpisodeRatingId() {
        return episodeRatingId;
    }

    public void setEpisodeRatingId(String episodeRatingId) {
        this.episodeRatingId = episodeRatingId;
    }
}
