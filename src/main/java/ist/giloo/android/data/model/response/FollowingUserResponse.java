/*
 * Gson turns a paged JSON reply into a total count and a list of Datum users, each with profile
 * fields, roles and a follow flag. Datum implements IUser, so other code can read and toggle
 * follow state and mark the signed-in user through that interface. The follow flag comes from the
 * is_following key, while the current-user flag is set on the client after parsing.
 */
package ist.giloo.android.data.model.response;

import ist.giloo.android.data.model.bean.IUser;
import ist.giloo.android.data.model.bean.Role;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FollowingUserResponse {

  @SerializedName("total")
  private Integer total;
  /**
   * Starts null and stays null when the reply omits data, so callers of getData must handle null,
   * not only an empty list.
   */
  @SerializedName("data")
  private List<Datum> data = null;

  /**
   * @return The data
   */
  public List<Datum> getData() {
    return data;
  }

  /**
   * @param data The data
   */
  public void setData(List<Datum> data) {
    this.data = data;
  }

  /**
   * @return The total
   */
  public Integer getTotal() {
    return total;
  }

  /**
   * @param total The total
   */
  public void setTotal(Integer total) {
    this.total = total;
  }

  public static class Datum implements IUser, Serializable {

    @SerializedName("avatar_url")
    private String avatarUrl;
    @SerializedName("following_count")
    private Integer followingCount;
    @SerializedName("id")
    private Integer id;
    @SerializedName("intro")
    private String intro;
    @SerializedName("name")
    private String name;
    @SerializedName("role_list")
    private List<Role> roleList;
    @SerializedName("username")
    private String username;
    @SerializedName("is_following")
    private Boolean isFollowing;

    /**
     * Has no key annotation, so Gson fills it only from a key spelled exactly isCurrentUser;
     * otherwise it stays null until setCurrentUser is called.
     */
    private Boolean isCurrentUser;

    /**
     * @return The avatarUrl
     */
    public String getAvatarUrl() {
      return avatarUrl;
    }

    /**
     * @param avatarUrl The avatar_url
     */
    public void setAvatarUrl(String avatarUrl) {
      this.avatarUrl = avatarUrl;
    }

    /**
     * @return The followingCount
     */
    public Integer getFollowingCount() {
      return followingCount;
    }

    /**
     * @param followingCount The following_count
     */
    public void setFollowingCount(Integer followingCount) {
      this.followingCount = followingCount;
    }

    /**
     * @return The id
     */
    public int getId() {
      // Unboxes the Integer field, so a reply without an id makes this throw NullPointerException
      // instead of returning 0.
      return id;
    }

    /**
     * @param id The id
     */
    public void setId(Integer id) {
      this.id = id;
    }

    /**
     * Both follow methods share the is_following field, so setFollowed changes what isFollowed
     * returns; it may return null if the key was absent.
     */
    @Override
    public Boolean isFollowed() {
      return isFollowing;
    }

    @Override
    public void setFollowed(Boolean isFollowed) {
      this.isFollowing = isFollowed;
    }

    /**
     * @return The intro
     */
    public String getIntro() {
      return intro;
    }

    /**
     * @param intro The intro
     */
    public void setIntro(String intro) {
      this.intro = intro;
    }

    /**
     * @return The name
     */
    public String getName() {
      return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
      this.name = name;
    }

    /**
     * @return The roleList
     */
    public List<Role> getRoleList() {
      return roleList;
    }

    /**
     * @return The username
     */
    public String getUsername() {
      return username;
    }

    /**
     * @param username The username
     */
    public void setUsername(String username) {
      this.username = username;
    }

    @Override
    public Boolean isCurrentUser() {
      return isCurrentUser;
    }

    @Override
    public void setCurrentUser(Boolean isCurrentUser) {
      this.isCurrentUser = isCurrentUser;
    }
  }
}
