/*
 * Carries the current-user reply: a logged-in flag and the user record. Both are boxed and stay
 * null when their keys are absent, so unboxing getIsLoggedIn without a check can throw.
 */
package ist.giloo.android.data.model.response;

import ist.giloo.android.data.model.bean.v2.User;

import com.google.gson.annotations.SerializedName;

public class GetCurrentUserResponse {

    @SerializedName("isLoggedIn")
    private Boolean isLoggedIn;
    @SerializedName("user")
    private User user;

    public Boolean getIsLoggedIn() {
        return isLoggedIn;
    }

    public User getUser() {
        return user;
    }

    public void setIsLoggedIn(Boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

    public void setUser(User user) {
        this.user = user;
    }

}
