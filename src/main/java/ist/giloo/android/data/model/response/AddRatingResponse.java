package ist.giloo.android.data.model.response;

import ist.giloo.android.data.model.bean.RatingAuthor;

import com.google.gson.annotations.SerializedName;

/**
 * Body returned after a rating is added, mapped field by field from JSON keys. Every field is a
 * boxed type or a reference, so a key missing from the body leaves that field null.
 */
public class AddRatingResponse {

  @SerializedName("comment")
  private String comment;
  @SerializedName("created_at")
  private String createdAt;
  /**
   * Boxed so that an absent episode_id stays null instead of reading as 0.
   */
  @SerializedName("episode_id")
  private Integer episodeId;
  /**
   * The id comes as a string here, while episodeId and userId are numbers.
   */
  @SerializedName("id")
  private String id;
  /**
   * Null when is_loved is absent, so callers must check before unboxing.
   */
  @SerializedName("is_loved")
  private Boolean isLoved;
  @SerializedName("loved_count")
  private Integer lovedCount;
  /**
   * Nested author object. It is null if the body has no rating_author key.
   */
  @SerializedName("rating_author")
  private RatingAuthor ratingAuthor;
  /**
   * Boxed. A missing score is null, which is not the same as a score of 0.
   */
  @SerializedName("score")
  private Integer score;
  @SerializedName("updated_at")
  private String updatedAt;
  @SerializedName("user_id")
  private Integer userId;

  /**
   * @return The comment
   */
  public String getComment() {
    return comment;
  }

  /**
   * @param comment The comment
   */
  public void setComment(String comment) {
    this.comment = comment;
  }

  /**
   * @return The createdAt
   */
  public String getCreatedAt() {
    return createdAt;
  }

  /**
   * @param createdAt The created_at
   */
  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }

  /**
   * @return The episodeId
   */
  public Integer getEpisodeId() {
    return episodeId;
  }

  /**
   * @param episodeId The episode_id
   */
  public void setEpisodeId(Integer episodeId) {
    this.episodeId = episodeId;
  }

  /**
   * @return The id
   */
  public String getId() {
    return id;
  }

  /**
   * @param id The id
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * @return The isLoved
   */
  public Boolean getIsLoved() {
    return isLoved;
  }

  /**
   * @param isLoved The is_loved
   */
  public void setIsLoved(Boolean isLoved) {
    this.isLoved = isLoved;
  }

  /**
   * @return The lovedCount
   */
  public Integer getLovedCount() {
    return lovedCount;
  }

  /**
   * @param lovedCount The loved_count
   */
  public void setLovedCount(Integer lovedCount) {
    this.lovedCount = lovedCount;
  }

  /**
   * @return The ratingAuthor
   */
  public RatingAuthor getRatingAuthor() {
    return ratingAuthor;
  }

  /**
   * @param ratingAuthor The rating_author
   */
  public void setRatingAuthor(RatingAuthor ratingAuthor) {
    this.ratingAuthor = ratingAuthor;
  }

  /**
   * @return The score
   */
  public Integer getScore() {
    return score;
  }

  /**
   * @param score The score
   */
  public void setScore(Integer score) {
    this.score = score;
  }

  /**
   * @return The updatedAt
   */
  public String getUpdatedAt() {
    return updatedAt;
  }

  /**
   * @param updatedAt The updated_at
   */
  public void setUpdatedAt(String updatedAt) {
    this.updatedAt = updatedAt;
  }

  /**
   * @return The userId
   */
  public Integer getUserId() {
    return userId;
  }

  /**
   * @param userId The user_id
   */
  public void setUserId(Integer userId) {
    this.userId = userId;
  }

}
