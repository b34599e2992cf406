package ist.giloo.android.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Result of a follow call. It links the followed user id and the following user id.
 */
public class FollowUserResponse {

  @SerializedName("created_at")
  private String createdAt;
  /**
   * Boxed. It is null if the key is absent, so check it before comparing with an int.
   */
  @SerializedName("followed_user_id")
  private Integer followedUserId;
  /**
   * Boxed for the same reason as followedUserId.
   */
  @SerializedName("following_user_id")
  private Integer followingUserId;
  @SerializedName("id")
  private String id;
  @SerializedName("updated_at")
  private String updatedAt;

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
   * @return The followedUserId
   */
  public Integer getFollowedUserId() {
    return followedUserId;
  }

  /**
   * @param followedUserId The followed_user_id
   */
  public void setFollowedUserId(Integer followedUserId) {
    this.followedUserId = followedUserId;
  }

  /**
   * @return The followingUserId
   */
  public Integer getFollowingUserId() {
    return followingUserId;
  }

  /**
   * @param followingUserId The following_user_id
   */
  public void setFollowingUserId(Integer followingUserId) {
    this.followingUserId = followingUserId;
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

}
