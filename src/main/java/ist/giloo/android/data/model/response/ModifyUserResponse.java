/*
 * Gson target for a single flat user record whose fields map one-to-one to JSON keys through
 * @SerializedName. Keys with no fixed type in the model are declared Object, the is_* keys and
 * other codes are boxed Integers, and timestamps stay Strings. Gson fills the private fields by
 * reflection; the getters and setters only read and write them, and nothing here validates or
 * converts a value.
 */
package ist.giloo.android.data.model.response;

import com.google.gson.annotations.SerializedName;

import ist.giloo.android.data.model.bean.Link;

import java.util.List;

/**
 * Every field starts null and stays null for any key the reply omits, the Integer ones included,
 * so a getter result needs a null check before unboxing.
 */
public class ModifyUserResponse {

    /**
     * Object fields take whatever JSON value arrives: Gson gives null, a String, a Boolean, a
     * Double for any number, a List or a Map. A numeric customer_id of 42, for example, comes back
     * as the Double 42.0, so test the type and convert before use.
     */
    @SerializedName("address_line_1")
    private Object addressLine1;

    @SerializedName("address_line_2")
    private Object addressLine2;

    @SerializedName("avatar_url")
    private Object avatarUrl;

    /**
     * Birthday and the created, last_login and updated values are raw strings in whatever format
     * the server sends; callers parse them.
     */
    @SerializedName("birthday")
    private String birthday;

    @SerializedName("city")
    private String city;

    @SerializedName("company")
    private Object company;

    @SerializedName("created")
    private String created;

    @SerializedName("currency")
    private Object currency;

    @SerializedName("customer_id")
    private Object customerId;

    @SerializedName("email")
    private String email;

    @SerializedName("facebook_id")
    private Object facebookId;

    @SerializedName("full_name")
    private Object fullName;

    /**
     * Gender, language, status, type, official_account and the is_* keys are raw Integer codes;
     * this class defines no meaning or range for them, so compare numbers rather than treating
     * them as booleans.
     */
    @SerializedName("gender")
    private Integer gender;

    @SerializedName("id")
    private Integer id;

    @SerializedName("intro")
    private String intro;

    @SerializedName("is_in_mailinglist")
    private Integer isInMailinglist;

    @SerializedName("is_onboarding_showed")
    private Integer isOnboardingShowed;

    @SerializedName("is_public")
    private Integer isPublic;

    @SerializedName("is_subscribed")
    private Integer isSubscribed;

    @SerializedName("is_trial_available")
    private Integer isTrialAvailable;

    @SerializedName("language")
    private Integer language;

    @SerializedName("last_login")
    private String lastLogin;

    /**
     * Holds Link beans read from the JSON array; null, not empty, when the key is absent.
     */
    @SerializedName("links")
    private List<Link> links;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("name")
    private String name;

    @SerializedName("national_id_number")
    private Object nationalIdNumber;

    @SerializedName("official_account")
    private Integer officialAccount;

    @SerializedName("personal_url")
    private Object personalUrl;

    @SerializedName("preferred_lang")
    private String preferredLang;

    @SerializedName("pwHash")
    private String pwHash;

    @SerializedName("region")
    private String region;

    /**
     * Both reset-password values are typed Object, so either may arrive as null or as any JSON
     * value; nothing here interprets them.
     */
    @SerializedName("reset_password_expires_at")
    private Object resetPasswordExpiresAt;

    @SerializedName("reset_password_token")
    private Object resetPasswordToken;

    @SerializedName("status")
    private Integer status;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private Integer type;

    /**
     * The key is updated here, unlike updated_at in the watch-history models, so the annotation
     * strings are not interchangeable between these classes.
     */
    @SerializedName("updated")
    private String updated;

    @SerializedName("username")
    private String username;

    @SerializedName("vat_number")
    private Object vatNumber;

    @SerializedName("verified")
    private Integer verified;

    /**
     * Getters return the stored reference as is; for Object fields the caller decides the type.
     */
    public Object getAddressLine1() {
        return addressLine1;
    }

    public Object getAddressLine2() {
        return addressLine2;
    }

    public Object getAvatarUrl() {
        return avatarUrl;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public Object getCompany() {
        return company;
    }

    public String getCreated() {
        return created;
    }

    public Object getCurrency() {
        return currency;
    }

    public Object getCustomerId() {
        return customerId;
    }

    public String getEmail() {
        return email;
    }

    public Object getFacebookId() {
        return facebookId;
    }

    public Object getFullName() {
        return fullName;
    }

    public Integer getGender() {
        return gender;
    }

    public Integer getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public Integer getIsInMailinglist() {
        return isInMailinglist;
    }

    public Integer getIsOnboardingShowed() {
        return isOnboardingShowed;
    }

    public Integer getIsPublic() {
        return isPublic;
    }

    public Integer getIsSubscribed() {
        return isSubscribed;
    }

    public Integer getIsTrialAvailable() {
        return isTrialAvailable;
    }

    public Integer getLanguage() {
        return language;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public List<Link> getLinks() {
        return links;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public Object getNationalIdNumber() {
        return nationalIdNumber;
    }

    public Integer getOfficialAccount() {
        return officialAccount;
    }

    public Object getPersonalUrl() {
        return personalUrl;
    }

    public String getPreferredLang() {
        return preferredLang;
    }

    public String getPwHash() {
        return pwHash;
    }

    public String getRegion() {
        return region;
    }

    public Object getResetPasswordExpiresAt() {
        return resetPasswordExpiresAt;
    }

    public Object getResetPasswordToken() {
        return resetPasswordToken;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public String getUpdated() {
        return updated;
    }

    public String getUsername() {
        return username;
    }

    public Object getVatNumber() {
        return vatNumber;
    }

    public Integer getVerified() {
        return verified;
    }

    /**
     * Setters accept any value, including null or a type Gson would never produce for that key,
     * without checking it.
     */
    public void setAddressLine1(Object addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(Object addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setAvatarUrl(Object avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompany(Object company) {
        this.company = company;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCurrency(Object currency) {
        this.currency = currency;
    }

    public void setCustomerId(Object customerId) {
        this.customerId = customerId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacebookId(Object facebookId) {
        this.facebookId = facebookId;
    }

    public void setFullName(Object fullName) {
        this.fullName = fullName;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsInMailinglist(Integer isInMailinglist) {
        this.isInMailinglist = isInMailinglist;
    }

    public void setIsOnboardingShowed(Integer isOnboardingShowed) {
        this.isOnboardingShowed = isOnboardingShowed;
    }

    public void setIsPublic(Integer isPublic) {
        this.isPublic = isPublic;
    }

    public void setIsSubscribed(Integer isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public void setIsTrialAvailable(Integer isTrialAvailable) {
        this.isTrialAvailable = isTrialAvailable;
    }

    public void setLanguage(Integer language) {
        this.language = language;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    /**
     * Stores the given list reference, so later changes to that list show through getLinks.
     */
    public void setLinks(List<Link> links) {
        this.links = links;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNationalIdNumber(Object nationalIdNumber) {
        this.nationalIdNumber = nationalIdNumber;
    }

    public void setOfficialAccount(Integer officialAccount) {
        this.officialAccount = officialAccount;
    }

    public void setPersonalUrl(Object personalUrl) {
        this.personalUrl = personalUrl;
    }

    public void setPwHash(String pwHash) {
        this.pwHash = pwHash;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setResetPasswordExpiresAt(Object resetPasswordExpiresAt) {
        this.resetPasswordExpiresAt = resetPasswordExpiresAt;
    }

    public void setResetPasswordToken(Object resetPasswordToken) {
        this.resetPasswordToken = resetPasswordToken;
    }

    /**
     * Status is an Integer code in this model, unlike the String status in
     * GetWatchHistoryResponse.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVatNumber(Object vatNumber) {
        this.vatNumber = vatNumber;
    }

    public void setVerified(Integer verified) {
        this.verified = verified;
    }

}
