/*
 * Builds the body of a user update through setters alone. Each field goes out under its own JSON
 * key, mostly the snake_case of its name. Only name and username have getters, so the other fields
 * can be set but not read back from the request.
 */
package ist.giloo.android.data.model.request;

import com.google.gson.annotations.SerializedName;

import ist.giloo.android.data.model.bean.Link;

import java.util.List;

/** The fields of the current user to change; the ones left null stay as they are. */
public class ModifyUserRequest {
    @SerializedName("name")
    private String name;

    @SerializedName("username")
    private String username;

    /**
     * Sent as a JSON number rather than a boolean, as is_public below is too.
     */
    @SerializedName("is_in_mailinglist")
    private Integer isInMailinglist;

    @SerializedName("is_public")
    private Integer isPublic;

    @SerializedName("ga_client_id")
    private String gaClientId;

    @SerializedName("title")
    private String title;

    @SerializedName("intro")
    private String intro;

    /**
     * setLinks stores the caller's list itself, not a copy, so changing that list afterwards
     * changes what this request sends.
     */
    @SerializedName("links")
    private List<Link> links;

    @SerializedName("region")
    private String region;

    @SerializedName("city")
    private String city;

    /**
     * A plain string, passed on as given, with no format check here.
     */
    @SerializedName("birthday")
    private String birthday;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("password")
    private String password;

    @SerializedName("preferred_lang")
    private String preferredLang;

    public void setName(String name) {
        this.name = name;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setIsInMailinglist(Integer isInMailinglist) {
        this.isInMailinglist = isInMailinglist;
    }

    public void setIsPublic(Integer isPublic) {
        this.isPublic = isPublic;
    }

    /**
     * The setter spells GA in capitals, unlike the field; it fills the "ga_client_id" key.
     */
    public void setGAClientId(String gaClientId) {
        this.gaClientId = gaClientId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setLinks(List<Link> links) {
        this.links = links;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPreferredLang(String preferredLang) {
        this.preferredLang = preferredLang;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }
}
