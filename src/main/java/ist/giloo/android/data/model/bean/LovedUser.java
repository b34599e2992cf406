/*
 * Gson-mapped user record whose fields take their JSON keys from SerializedName. It implements
 * IUser, with isFollowed and setFollowed reading and writing the same isFollowing field as the
 * plain boolean accessors. isCurrentUser is set by callers rather than named in the JSON keys.
 */
package ist.giloo.android.data.model.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LovedUser implements IUser {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("username")
    private String username;
    @SerializedName("avatar_url")
    private String avatarUrl;
    @SerializedName("intro")
    private String intro;
    @SerializedName("role_list")
    private List<Role> roleList;
    @SerializedName("is_following")
    private boolean isFollowing;
    @SerializedName("following_count")
    private int followingCount;
    private boolean isCurrentUser;

    @Override
    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getIntro() {
        return intro;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<Role> getRoleList() {
        return roleList;
    }

    @Override
    public String getUsername() {
        return username;
    }

    @Override
    public Boolean isCurrentUser() {
        return isCurrentUser;
    }

    @Override
    public Boolean isFollowed() {
        return isFollowing;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    @Override
    public void setCurrentUser(Boolean isCU) {
        isCurrentUser = isCU;
    }

    @Override
    public void setFollowed(Boolean following) {
        isFollowing = following;
    }

    public void setFollowing(boolean following) {
        isFollowing = following;
    }
}
