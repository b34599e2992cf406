/*
 * Holds one episode record that Gson decodes from a JSON response. Each field is bound to a
 * snake_case key through @SerializedName and exposed through plain getters and setters that add no
 * logic. All fields use boxed or reference types, so a key that is missing or sent as null leaves
 * its field null, and callers must check before unboxing. The class shares no state and needs no
 * call order. Gson fills it through its fields, not through the setters.
 */
package ist.giloo.android.data.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * 隨機取得 Episode
 */
public class GetRandomEpisodeResponse {

    /**
     * Kept as the raw string from the response; no URL parsing or checking happens here.
     */
    @SerializedName("cover_url")
    private String coverUrl;
    @SerializedName("description_en_us")
    private String descriptionEnUs;
    @SerializedName("description_zh_tw")
    private String descriptionZhTw;
    /**
     * A boxed Integer, so an absent value stays null; a JSON number with a fractional part cannot
     * be read into this field by Gson and fails the whole parse.
     */
    @SerializedName("duration")
    private Integer duration;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value itself: a string
     * becomes String, a number Double, an object a Map and an array a List. Callers must test the
     * type before casting, and the same holds for eventLink and eventTitle.
     */
    @SerializedName("event_icon_url")
    private Object eventIconUrl;
    @SerializedName("event_link")
    private Object eventLink;
    @SerializedName("event_title")
    private Object eventTitle;
    @SerializedName("id")
    private Integer id;
    /**
     * An Integer flag rather than a Boolean; unboxing it to an int, or comparing it with an int
     * literal while it is null, throws NullPointerException.
     */
    @SerializedName("is_free")
    private Integer isFree;
    /**
     * Dates stay as the strings the server sends, so any comparison between the license and
     * release windows has to parse them first.
     */
    @SerializedName("license_end_date")
    private String licenseEndDate;
    @SerializedName("license_start_date")
    private String licenseStartDate;
    @SerializedName("rating")
    private Integer rating;
    @SerializedName("release_end_date")
    private String releaseEndDate;
    @SerializedName("release_start_date")
    private String releaseStartDate;
    @SerializedName("season_id")
    private Integer seasonId;
    @SerializedName("show_id")
    private Integer showId;
    @SerializedName("story_en_us")
    private String storyEnUs;
    @SerializedName("story_zh_tw")
    private String storyZhTw;
    @SerializedName("title_en_us")
    private String titleEnUs;
    @SerializedName("title_zh_tw")
    private String titleZhTw;
    /**
     * The year is a String, not a number, so it keeps whatever text the server puts there.
     */
    @SerializedName("year")
    private String year;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDescriptionEnUs() {
        return descriptionEnUs;
    }

    public String getDescriptionZhTw() {
        return descriptionZhTw;
    }

    public Integer getDuration() {
        return duration;
    }

    public Object getEventIconUrl() {
        return eventIconUrl;
    }

    public Object getEventLink() {
        return eventLink;
    }

    public Object getEventTitle() {
        return eventTitle;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsFree() {
        return isFree;
    }

    public String getLicenseEndDate() {
        return licenseEndDate;
    }

    public String getLicenseStartDate() {
        return licenseStartDate;
    }

    public Integer getRating() {
        return rating;
    }

    public String getReleaseEndDate() {
        return releaseEndDate;
    }

    public String getReleaseStartDate() {
        return releaseStartDate;
    }

    public Integer getSeasonId() {
        return seasonId;
    }

    public Integer getShowId() {
        return showId;
    }

    public String getStoryEnUs() {
        return storyEnUs;
    }

    public String getStoryZhTw() {
        return storyZhTw;
    }

    public String getTitleEnUs() {
        return titleEnUs;
    }

    public String getTitleZhTw() {
        return titleZhTw;
    }

    public String getYear() {
        return year;
    }

    /**
     * Setters store the value as given, with no null or range checks, so a caller can overwrite
     * what Gson decoded.
     */
    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDescriptionEnUs(String descriptionEnUs) {
        this.descriptionEnUs = descriptionEnUs;
    }

    public void setDescriptionZhTw(String descriptionZhTw) {
        this.descriptionZhTw = descriptionZhTw;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setEventIconUrl(Object eventIconUrl) {
        this.eventIconUrl = eventIconUrl;
    }

    public void setEventLink(Object eventLink) {
        this.eventLink = eventLink;
    }

    public void setEventTitle(Object eventTitle) {
        this.eventTitle = eventTitle;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsFree(Integer isFree) {
        this.isFree = isFree;
    }

    public void setLicenseEndDate(String licenseEndDate) {
        this.licenseEndDate = licenseEndDate;
    }

    public void setLicenseStartDate(String licenseStartDate) {
        this.licenseStartDate = licenseStartDate;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setReleaseEndDate(String releaseEndDate) {
        this.releaseEndDate = releaseEndDate;
    }

    public void setReleaseStartDate(String releaseStartDate) {
        this.releaseStartDate = releaseStartDate;
    }

    public void setSeasonId(Integer seasonId) {
        this.seasonId = seasonId;
    }

    public void setShowId(Integer showId) {
        this.showId = showId;
    }

    public void setStoryEnUs(String storyEnUs) {
        this.storyEnUs = storyEnUs;
    }

    public void setStoryZhTw(String storyZhTw) {
        this.storyZhTw = storyZhTw;
    }

    public void setTitleEnUs(String titleEnUs) {
        this.titleEnUs = titleEnUs;
    }

    public void setTitleZhTw(String titleZhTw) {
        this.titleZhTw = titleZhTw;
    }

    public void setYear(String year) {
        this.year = year;
    }

}
