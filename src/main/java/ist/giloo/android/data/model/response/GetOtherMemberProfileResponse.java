/*
 * Maps another member's profile reply: a Count block of activity totals and a User block of
 * profile fields, both static nested classes that Gson fills by key. Every field is boxed, so any
 * key missing from the reply leaves null, and unboxing it unchecked throws. Several is-style keys
 * arrive as Integer while is_following is a Boolean, and three fields are typed Object, so callers
 * must interpret those values themselves.
 */
package ist.giloo.android.data.model.response;

import com.google.gson.annotations.SerializedName;

public class GetOtherMemberProfileResponse {

    /**
     * Null when the reply omits count; check it before reading any total.
     */
    @SerializedName("count")
    private Count count;
    @SerializedName("user")
    private User user;

    public Count getCount() {
        return count;
    }

    public User getUser() {
        return user;
    }

    public void setCount(Count count) {
        this.count = count;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Static, so Gson can build it on its own. It holds six Integer totals, each null if its key
     * is missing.
     */
    public static class Count {

        @SerializedName("following")
        private Integer following;
        @SerializedName("saved")
        private Integer saved;
        @SerializedName("review")
        private Integer review;
        @SerializedName("follower")
        private Integer follower;
        @SerializedName("loved")
        private Integer loved;
        @SerializedName("playlist")
        private Integer playlist;

        public Integer getFollower() {
            return follower;
        }

        public Integer getFollowing() {
            return following;
        }

        public Integer getLoved() {
            return loved;
        }

        public Integer getPlaylist() {
            return playlist;
        }

        public Integer getReview() {
            return review;
        }

        public Integer getSaved() {
            return saved;
        }

        public void setFollower(Integer follower) {
            this.follower = follower;
        }

        public void setFollowing(Integer following) {
            this.following = following;
        }

        public void setLoved(Integer loved) {
            this.loved = loved;
        }

        public void setPlaylist(Integer playlist) {
            this.playlist = playlist;
        }

        public void setReview(Integer review) {
            this.review = review;
        }

        public void setSaved(Integer saved) {
            this.saved = saved;
        }

    }

    /**
     * Static nested profile record. It is a separate type from the bean User in the current-user
     * reply, so one cannot be passed where the other is expected.
     */
    public static class User {

        @SerializedName("city")
        private String city;
        @SerializedName("created_at")
        private String createdAt;
        /**
         * Integer code taken from the reply; its values are not mapped to any meaning here.
         */
        @SerializedName("gender")
        private Integer gender;
        /**
         * Typed Object, so Gson stores JSON null as null, a text value as a String and a number as
         * a Double. Cast only after checking the type.
         */
        @SerializedName("birthday")
        private Object birthday;
        /**
         * Arrives as an Integer rather than a Boolean, like official_account, is_subscribed and
         * is_public, so compare numbers rather than unboxing to a boolean.
         */
        @SerializedName("is_in_mailinglist")
        private Integer isInMailinglist;
        @SerializedName("avatar_url")
        private String avatarUrl;
        @SerializedName("id")
        private Integer id;
        @SerializedName("last_login")
        private String lastLogin;
        @SerializedName("name")
        private String name;
        @SerializedName("username")
        private String username;
        @SerializedName("official_account")
        private Integer officialAccount;
        @SerializedName("intro")
        private String intro;
        @SerializedName("email")
        private String email;
        /**
         * Object like birthday and full_name, so the same type check is needed before use.
         */
        @SerializedName("mobile")
        private Object mobile;
        @SerializedName("full_name")
        private Object fullName;
        @SerializedName("is_subscribed")
        private Integer isSubscribed;
        @SerializedName("personal_url")
        private String personalUrl;
        @SerializedName("is_public")
        private Integer isPublic;
        /**
         * Separate key from the following total in Count; nothing here keeps the two in step.
         */
        @SerializedName("following_count")
        private Integer followingCount;
        /**
         * The one Boolean flag in this record, null when is_following is absent.
         */
        @SerializedName("is_following")
        private Boolean isFollowing;
        @SerializedName("region")
        private String region;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        /**
         * Returns the raw Object Gson produced, not a date; callers cast after an instanceof
         * check.
         */
        public Object getBirthday() {
            return birthday;
        }

        public String getCity() {
            return city;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getEmail() {
            return email;
        }

        public Integer getFollowingCount() {
            return followingCount;
        }

        /**
         * Same raw Object as birthday, so a String cast can fail if the reply sent another JSON
         * type.
         */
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

        /**
         * Boxed, so Boolean.TRUE.equals tests it without risking a null unboxing.
         */
        public Boolean getIsFollowing() {
            return isFollowing;
        }

        public Integer getIsInMailinglist() {
            return isInMailinglist;
        }

        /**
         * Returns the Integer as sent; null here means the is_public key was missing.
         */
        public Integer getIsPublic() {
            return isPublic;
        }

        public Integer getIsSubscribed() {
            return isSubscribed;
        }

        public String getLastLogin() {
            return lastLogin;
        }

        /**
         * Raw Object like birthday; check its type before casting.
         */
        public Object getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public Integer getOfficialAccount() {
            return officialAccount;
        }

        public String getPersonalUrl() {
            return personalUrl;
        }

        public String getRegion() {
            return region;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFollowingCount(Integer followingCount) {
            this.followingCount = followingCount;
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

        public void setIsFollowing(Boolean isFollowing) {
            this.isFollowing = isFollowing;
        }

        public void setIsInMailinglist(Integer isInMailinglist) {
            this.isInMailinglist = isInMailinglist;
        }

        public void setIsPublic(Integer isPublic) {
            this.isPublic = isPublic;
        }

        public void setIsSubscribed(Integer isSubscribed) {
            this.isSubscribed = isSubscribed;
        }

        public void setLastLogin(String lastLogin) {
            this.lastLogin = lastLogin;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOfficialAccount(Integer officialAccount) {
            this.officialAccount = officialAccount;
        }

        public void setPersonalUrl(String personalUrl) {
            this.personalUrl = personalUrl;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setUsername(String username) {
            this.username = username;
        }

    }

}
