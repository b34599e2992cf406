/*
 * Asks for one page of users tied to a user id. Page and limit are primitive ints, while the user
 * id is boxed and so may be null.
 */
package ist.giloo.android.data.model.request;

import com.google.gson.annotations.SerializedName;

public class FollowingUserRequest {

    @SerializedName("limit")
    private int limit;

    @SerializedName("page")
    private int page;

    @SerializedName("user_id")
    private Integer userId;

    /**
     * Parameters come as user id, page, limit, but the fields are declared as limit, page, user
     * id. Page and limit are both ints, so swapping them compiles.
     */
    public FollowingUserRequest(Integer userId, int page, int limit) {
        this.userId = userId;
        this.page = page;
        this.limit = limit;
    }

    public int getLimit () { return limit; }
    public int getPage () { return page; }
    public Integer getUserId () { return userId; }

    public void setLimit (int value) { this.limit = value; }
    public void setPage (int value) { this.page = value; }
    public void setUserId (Integer value) { this.userId = value; }

}
