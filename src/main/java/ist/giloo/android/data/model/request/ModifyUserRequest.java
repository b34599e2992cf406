package ist.giloo.android.data.model.request;

import com.google.gson.annotations.SerializedName;

/** The fields of the current user to change; the ones left null stay as they are. */
public class ModifyUserRequest {
    @SerializedName("name")
    private String name;

    @SerializedName("username")
    private String username;

    @SerializedName("is_in_mailinglist")
    private Integer isInMailinglist;

    @SerializedName("ga_client_id")
    private String gaClientId;

    public void setName(String name) {
        this.name = name;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setIsInMailinglist(Integer isInMailinglist) {
        this.isInMailinglist = isInMailinglist;
    }

    public void setGAClientId(String gaClientId) {
        this.gaClientId = gaClientId;
    }
}
