/*
 * Carries a rating for an episode, made of a score and a comment, under the JSON keys episode_id,
 * score and comment. The constructor sets all three, and a setter can change each one later.
 */
package ist.giloo.android.data.model.request;

import com.google.gson.annotations.SerializedName;

public class AddRatingRequest {

    @SerializedName("comment")
    private String comment;

    /**
     * This is a boxed Integer, as is score, so both may be null, unlike a primitive int.
     */
    @SerializedName("episode_id")
    private Integer episodeId;

    @SerializedName("score")
    private Integer score;

    public AddRatingRequest(Integer episodeId, Integer score, String comment) {
        this.episodeId = episodeId;
        this.score = score;
        this.comment = comment;
    }

    public String getComment () { return comment; }
    public Integer getEpisodeId () { return episodeId; }
    public Integer getScore () { return score; }

    public void setComment (String value) { this.comment = value; }
    public void setEpisodeId (Integer value) { this.episodeId = value; }
    public void setScore (Integer value) { this.score = value; }

}
