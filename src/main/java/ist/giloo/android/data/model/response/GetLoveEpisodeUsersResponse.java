/*
 * A page of LovedUser entries read from the data key, plus the overall total.
 */
package ist.giloo.android.data.model.response;

import ist.giloo.android.data.model.bean.LovedUser;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetLoveEpisodeUsersResponse {

    /**
     * Primitive int, so an absent key reads as 0, not null.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("data")
    private List<LovedUser> users;

    public int getTotalUsers() {
        return total;
    }

    public List<LovedUser> getUsers() {
        return users;
    }

}
