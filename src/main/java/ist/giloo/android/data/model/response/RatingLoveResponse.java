/*
 * Gson target for a record linking a user id to an episode rating id, with its own id and created
 * and updated timestamps, each field bound to its JSON key by @SerializedName.
 */
package ist.giloo.android.data.model.response;

import com.google.gson.annotations.SerializedName;

public class RatingLoveResponse {

    @SerializedName("created_at")
    private String createdAt;

    /**
     * The ids are Strings while userId is an Integer; Gson's string reading also accepts a JSON
     * number and gives its decimal text, so an id of 7 reads as "7".
     */
    @SerializedName("episode_rating_id")
    private String episodeRatingId;

    @SerializedName("id")
    private String id;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("user_id")
    private Integer userId;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEpisodeRatingId() {
        return episodeRatingId;
    }

    public String getId() {
        return id;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEpisodeRatingId(String episodeRatingId) {
        this.episodeRatingId = episodeRatingId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
