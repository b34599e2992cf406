/*
 * Models one rating, with its score, comment and like state, as Gson decodes it from a JSON
 * response, together with the author and a short episode summary nested inside it. Fields are
 * bound to snake_case keys via @SerializedName, and the getters and setters only read and write
 * them. The same shape serves as each element of the data list in GetRatingsResponse.
 */
package ist.giloo.android.data.model.response;

import ist.giloo.android.data.model.bean.RatingAuthor;

import com.google.gson.annotations.SerializedName;

/**
 * 取得單一評論
 */
public class GetRatingResponse {

    @SerializedName("comment")
    private String comment;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("episode_id")
    private Integer episodeId;
    /**
     * The rating's own id is a String, while episodeId and userId are Integers, so they cannot be
     * compared or swapped without converting.
     */
    @SerializedName("id")
    private String id;
    /**
     * A boxed Boolean that is null when the key is absent; unboxing it in a condition then throws
     * NullPointerException.
     */
    @SerializedName("is_loved")
    private Boolean isLoved;
    @SerializedName("loved_count")
    private Integer lovedCount;
    @SerializedName("rating_author")
    private RatingAuthor ratingAuthor;
    @SerializedName("rating_episode")
    private RatingEpisode ratingEpisode;
    /**
     * No range check is made on the score; it holds whatever integer the response carries, or
     * null.
     */
    @SerializedName("score")
    private Integer score;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("user_id")
    private Integer userId;

    public String getComment() {
        return comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsLoved() {
        return isLoved;
    }

    public Integer getLovedCount() {
        return lovedCount;
    }

    public RatingAuthor getRatingAuthor() {
        return ratingAuthor;
    }

    /**
     * Returns the nested episode summary, which is null when the response omits rating_episode.
     */
    public RatingEpisode getRatingEpisode() {
        return ratingEpisode;
    }

    public Integer getScore() {
        return score;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEpisodeId(Integer episodeId) {
        this.episodeId = episodeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsLoved(Boolean isLoved) {
        this.isLoved = isLoved;
    }

    public void setLovedCount(Integer lovedCount) {
        this.lovedCount = lovedCount;
    }

    public void setRatingAuthor(RatingAuthor ratingAuthor) {
        this.ratingAuthor = ratingAuthor;
    }

    public void setRatingEpisode(RatingEpisode ratingEpisode) {
        this.ratingEpisode = ratingEpisode;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Declared static, so it needs no enclosing GetRatingResponse instance and can be created on
     * its own. It carries only a cover, two ids and the two titles of the rated episode.
     */
    public static class RatingEpisode {
        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("id")
        private Integer id;
        @SerializedName("show_id")
        private Integer showId;
        @SerializedName("title_en_us")
        private String titleEnUs;
        @SerializedName("title_zh_tw")
        private String titleZhTw;

        public String getCoverUrl() {
            return coverUrl;
        }

        public Integer getId() {
            return id;
        }

        public Integer getShowId() {
            return showId;
        }

        public String getTitleEnUs() {
            return titleEnUs;
        }

        public String getTitleZhTw() {
            return titleZhTw;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setShowId(Integer showId) {
            this.showId = showId;
        }

        public void setTitleEnUs(String titleEnUs) {
            this.titleEnUs = titleEnUs;
        }

        public void setTitleZhTw(String titleZhTw) {
            this.titleZhTw = titleZhTw;
        }

    }
}
