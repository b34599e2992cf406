/*
 * Carries the two user ids from an unfollow reply, read by Gson from followed_user_id and
 * following_user_id; both are boxed Integers that stay null when the reply omits them, and nothing
 * checks that they differ.
 */
package ist.giloo.android.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * UnFollow user response model
 */
public class UnFollowUserResponse {

    @SerializedName("followed_user_id")
    private Integer followedUserId;
    @SerializedName("following_user_id")
    private Integer followingUserId;

    public Integer getFollowedUserId() {
        return followedUserId;
    }

    public Integer getFollowingUserId() {
        return followingUserId;
    }

    public void setFollowedUserId(Integer followedUserId) {
        this.followedUserId = followedUserId;
    }

    public void setFollowingUserId(Integer followingUserId) {
        this.followingUserId = followingUserId;
    }

}
