/*
 * Reply with one follower count, which stays null if the followerNum key is missing.
 */
package ist.giloo.android.data.model.response;

import com.google.gson.annotations.SerializedName;

public class GetFollowerNoResponse {

    @SerializedName("followerNum")
    private Integer followerNum;

    public Integer getFollowerNum() {
        return followerNum;
    }

    public void setFollowerNum(Integer followerNum) {
        this.followerNum = followerNum;
    }

}
