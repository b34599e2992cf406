/*
 * Holds the parsed JSON of one show as a tree of plain beans: the show has a list of Season
 * objects, each Season a list of Episode objects, and each Episode lists of Award, Country,
 * Credit, News, Tag and Video records. When Gson parses the JSON, it fills each field from the key
 * named in its @SerializedName, so a key that is missing or null leaves that field null, and every
 * getter may return null. No type here validates, converts or cross-checks anything: dates and
 * years stay as text, and the showId, seasonId and episodeId fields are stored as sent. Fields
 * typed Object take whatever JSON value arrives, so readers must check the runtime type before
 * use.
 */
package ist.giloo.android.data.model.response;

import ist.giloo.android.data.model.bean.Tag;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the show tree; Gson writes the fields below directly by reflection rather than through
 * the setters, so logic added to a setter does not run while a response is parsed.
 */
public class GetShowResponse {

    @SerializedName("cover_url")
    private String coverUrl;
    @SerializedName("description_en_us")
    private String descriptionEnUs;
    @SerializedName("description_zh_tw")
    private String descriptionZhTw;
    /**
     * Duration is a boxed Integer, so a missing value is null and unboxing it to int, for example
     * in arithmetic, throws NullPointerException.
     */
    @SerializedName("duration")
    private Integer duration;
    @SerializedName("id")
    private Integer id;
    /**
     * Seasons in the order of the JSON array; the explicit null initializer is what an absent
     * "seasons" key leaves in place, so callers must null-check before iterating rather than
     * expect an empty list.
     */
    @SerializedName("seasons")
    private List<Season> seasons = null;
    /**
     * Typed Object, unlike storyZhTw: Gson stores a JSON string here as String, a number as
     * Double, an object as a map and an array as a list, so a plain cast to String can throw
     * ClassCastException.
     */
    @SerializedName("story_en_us")
    private Object storyEnUs;
    @SerializedName("story_zh_tw")
    private String storyZhTw;
    @SerializedName("title_en_us")
    private String titleEnUs;
    @SerializedName("title_zh_tw")
    private String titleZhTw;
    /**
     * Year is kept as text, so comparing shows by year compares strings unless the caller parses
     * it first.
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

    public Integer getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this response;
     * null when the JSON had no seasons.
     */
    public List<Season> getSeasons() {
        return seasons;
    }

    public Object getStoryEnUs() {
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

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list reference as is, so later edits to that list show through
     * getSeasons.
     */
    public void setSeasons(List<Season> seasons) {
        this.seasons = seasons;
    }

    public void setStoryEnUs(Object storyEnUs) {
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

    /**
     * One episode inside a Season; besides its own scalar fields it holds six nested lists, and
     * its seasonId and showId are not checked against the Season or show that contains it.
     */
    public static class Episode {

        /**
         * All six list fields (awards, countries, credits, news, tags, videos) start null and stay
         * null when their key is absent, so each one needs its own null check before iteration.
         */
        @SerializedName("awards")
        private List<Award> awards = null;
        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("countries")
        private List<Country> countries = null;
        /**
         * created, updated and the license and release dates are raw strings; no format is parsed
         * or enforced here, so any date comparison must parse them first.
         */
        @SerializedName("created")
        private String created;
        @SerializedName("credits")
        private List<Credit> credits = null;
        @SerializedName("description_en_us")
        private String descriptionEnUs;
        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        @SerializedName("duration")
        private Integer duration;
        /**
         * The three event fields are typed Object, so their runtime type follows the JSON value:
         * String for a JSON string, null for JSON null or an absent key, and a map or list for
         * structured values.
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
         * isFree is an Integer rather than a boolean, and this class gives its values no meaning;
         * any interpretation of it happens in the code that reads it.
         */
        @SerializedName("is_free")
        private Integer isFree;
        @SerializedName("license_end_date")
        private String licenseEndDate;
        @SerializedName("license_start_date")
        private String licenseStartDate;
        @SerializedName("news")
        private List<News> news = null;
        /**
         * rating is a boxed Integer with no range check; null when absent.
         */
        @SerializedName("rating")
        private Integer rating;
        @SerializedName("release_end_date")
        private String releaseEndDate;
        @SerializedName("release_start_date")
        private String releaseStartDate;
        /**
         * seasonId and showId are plain numbers copied from the JSON; nothing links them to the
         * Season or GetShowResponse object that holds this episode.
         */
        @SerializedName("season_id")
        private Integer seasonId;
        @SerializedName("show_id")
        private Integer showId;
        @SerializedName("story_en_us")
        private String storyEnUs;
        @SerializedName("story_zh_tw")
        private String storyZhTw;
        @SerializedName("tags")
        private List<Tag> tags = null;
        @SerializedName("title_en_us")
        private String titleEnUs;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
        @SerializedName("updated")
        private String updated;
        /**
         * Video is the only type in this tree that implements Serializable, so a single Video can
         * be written with Java serialization, but writing the Episode that holds it throws
         * NotSerializableException.
         */
        @SerializedName("videos")
        private List<Video> videos = null;
        @SerializedName("year")
        private String year;

        public List<Award> getAwards() {
            return awards;
        }

        public List<Country> getCountries() {
            return countries;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getCreated() {
            return created;
        }

        public List<Credit> getCredits() {
            return credits;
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

        /**
         * Returns the raw number or null; code that unboxes it to int must handle the null case
         * first.
         */
        public Integer getIsFree() {
            return isFree;
        }

        public String getLicenseEndDate() {
            return licenseEndDate;
        }

        public String getLicenseStartDate() {
            return licenseStartDate;
        }

        public List<News> getNews() {
            return news;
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

        public List<Tag> getTags() {
            return tags;
        }

        public String getTitleEnUs() {
            return titleEnUs;
        }

        public String getTitleZhTw() {
            return titleZhTw;
        }

        public String getUpdated() {
            return updated;
        }

        public List<Video> getVideos() {
            return videos;
        }

        public String getYear() {
            return year;
        }

        public void setAwards(List<Award> awards) {
            this.awards = awards;
        }

        public void setCountries(List<Country> countries) {
            this.countries = countries;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setCredits(List<Credit> credits) {
            this.credits = credits;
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

        public void setNews(List<News> news) {
            this.news = news;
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

        public void setTags(List<Tag> tags) {
            this.tags = tags;
        }

        public void setTitleEnUs(String titleEnUs) {
            this.titleEnUs = titleEnUs;
        }

        public void setTitleZhTw(String titleZhTw) {
            this.titleZhTw = titleZhTw;
        }

        public void setUpdated(String updated) {
            this.updated = updated;
        }

        public void setVideos(List<Video> videos) {
            this.videos = videos;
        }

        public void setYear(String year) {
            this.year = year;
        }

    }

    /**
     * Award entry listed under an episode; its description is one field, not the paired _en_us and
     * _zh_tw keys used for the titles, and its year is text like the other year fields.
     */
    public static class Award {

        @SerializedName("award_description")
        private String awardDescription;
        @SerializedName("title_en_us")
        private String titleEnUs;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
        @SerializedName("year")
        private String year;

        public String getAwardDescription() {
            return awardDescription;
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

        public void setAwardDescription(String awardDescription) {
            this.awardDescription = awardDescription;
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

    /**
     * Country entry for an episode; it carries a plain name next to the _en_us and _zh_tw names,
     * and no getter falls back from one to another when a value is null.
     */
    public static class Country {

        @SerializedName("code")
        private String code;
        /**
         * name is filled independently of nameEnUs and nameZhTw, so any of the three may be null
         * while the others are set.
         */
        @SerializedName("name")
        private String name;
        @SerializedName("name_en_us")
        private String nameEnUs;
        @SerializedName("name_zh_tw")
        private String nameZhTw;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getNameEnUs() {
            return nameEnUs;
        }

        public String getNameZhTw() {
            return nameZhTw;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNameEnUs(String nameEnUs) {
            this.nameEnUs = nameEnUs;
        }

        public void setNameZhTw(String nameZhTw) {
            this.nameZhTw = nameZhTw;
        }

    }

    /**
     * Credit entry for an episode; creditType is free text with no fixed set of values checked
     * here, and id is a boxed Integer that may be null.
     */
    public static class Credit {

        /**
         * avatarUrl and personalUrl accept any JSON value; check instanceof String before treating
         * either one as a URL string.
         */
        @SerializedName("avatar_url")
        private Object avatarUrl;
        @SerializedName("credit_type")
        private String creditType;
        @SerializedName("email")
        private String email;
        @SerializedName("full_name")
        private String fullName;
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        @SerializedName("personal_url")
        private Object personalUrl;
        @SerializedName("username")
        private String username;

        public Object getAvatarUrl() {
            return avatarUrl;
        }

        public String getCreditType() {
            return creditType;
        }

        public String getEmail() {
            return email;
        }

        public String getFullName() {
            return fullName;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Object getPersonalUrl() {
            return personalUrl;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatarUrl(Object avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setCreditType(String creditType) {
            this.creditType = creditType;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPersonalUrl(Object personalUrl) {
            this.personalUrl = personalUrl;
        }

        public void setUsername(String username) {
            this.username = username;
        }

    }

    /**
     * News item under an episode with just two text fields, both stored as sent with no length or
     * format rule.
     */
    public static class News {

        @SerializedName("content")
        private String content;
        /**
         * The Java field named from maps the JSON key "from"; it is a legal identifier because
         * from is not a Java keyword.
         */
        @SerializedName("from")
        private String from;

        public String getContent() {
            return content;
        }

        public String getFrom() {
            return from;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFrom(String from) {
            this.from = from;
        }

    }

    /**
     * Middle level of the tree, between the show's seasons list and its own episodes list; it
     * repeats most show-level fields, including a storyEnUs typed Object, and its showId is not
     * checked against the parent.
     */
    public static class Season {

        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("description_en_us")
        private String descriptionEnUs;
        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        @SerializedName("duration")
        private Integer duration;
        /**
         * Episodes in JSON order; null, not empty, when the key is absent, so walking from show to
         * season to episode needs a null check at each list.
         */
        @SerializedName("episodes")
        private List<Episode> episodes = null;
        @SerializedName("id")
        private Integer id;
        @SerializedName("show_id")
        private Integer showId;
        @SerializedName("story_en_us")
        private Object storyEnUs;
        @SerializedName("story_zh_tw")
        private String storyZhTw;
        @SerializedName("title_en_us")
        private String titleEnUs;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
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

        public List<Episode> getEpisodes() {
            return episodes;
        }

        public Integer getId() {
            return id;
        }

        public Integer getShowId() {
            return showId;
        }

        public Object getStoryEnUs() {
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

        public void setEpisodes(List<Episode> episodes) {
            this.episodes = episodes;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setShowId(Integer showId) {
            this.showId = showId;
        }

        public void setStoryEnUs(Object storyEnUs) {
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

    /**
     * Leaf of the tree and its only Serializable type; every field is a String or an Integer, both
     * of which are Serializable, so a Video instance can be serialized on its own.
     */
    public static class Video implements Serializable {

        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("duration")
        private Integer duration;
        /**
         * episodeId, seasonId and showId are stored as sent; they let a Video be matched back to
         * its episode, season and show without holding references to those objects.
         */
        @SerializedName("episode_id")
        private Integer episodeId;
        @SerializedName("id")
        private Integer id;
        @SerializedName("season_id")
        private Integer seasonId;
        @SerializedName("show_id")
        private Integer showId;
        /**
         * type is free text; no set of allowed values is defined or checked here.
         */
        @SerializedName("type")
        private String type;
        @SerializedName("year")
        private String year;

        public String getCoverUrl() {
            return coverUrl;
        }

        public Integer getDuration() {
            return duration;
        }

        public Integer getEpisodeId() {
            return episodeId;
        }

        public Integer getId() {
            return id;
        }

        public Integer getSeasonId() {
            return seasonId;
        }

        public Integer getShowId() {
            return showId;
        }

        /**
         * Returns the raw type string or null, so comparisons should null-check it or call equals
         * on a constant.
         */
        public String getType() {
            return type;
        }

        public String getYear() {
            return year;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setDuration(Integer duration) {
            this.duration = duration;
        }

        public void setEpisodeId(Integer episodeId) {
            this.episodeId = episodeId;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setSeasonId(Integer seasonId) {
            this.seasonId = seasonId;
        }

        public void setShowId(Integer showId) {
            this.showId = showId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setYear(String year) {
            this.year = year;
        }

    }

}
