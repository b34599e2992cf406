/*
 * Holds the decoded body of a topic detail reply: Gson fills each field from the JSON key named in
 * its @SerializedName annotation, and the nested types describe the topic's episodes (Item), each
 * episode's countries, festivals, awards and videos, and the topic that follows (NextTopic). Data
 * moves one way, from JSON into fields and out through getters, and no method calls another or
 * checks a value, so any field may be null when its key is absent. Item.getFestivals is the one
 * getter with logic: it copies the list so Item can serve as an Episode.
 */
package ist.giloo.android.data.model.response;

import com.google.gson.annotations.SerializedName;

import ist.giloo.android.data.model.bean.Curator;
import ist.giloo.android.data.model.bean.Episode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Topic details page response model
 */
public class TopicDetailPageResponse {

    /**
     * Kept as the raw JSON string; nothing in this class parses it, so any date handling is up to
     * the code that reads it.
     */
    @SerializedName("created")
    private String created;
    /**
     * Each element is decoded into the Curator bean; the field stays null when the reply has no
     * curators key.
     */
    @SerializedName("curators")
    private List<Curator> curators;
    /**
     * Three description keys sit side by side, this unsuffixed one and the en_us and zh_tw
     * variants below; no getter falls back from one to another, so a missing language simply reads
     * as null.
     */
    @SerializedName("description")
    private String description;
    @SerializedName("description_en_us")
    private String descriptionEnUs;
    @SerializedName("description_zh_tw")
    private String descriptionZhTw;
    /**
     * Boxed so a missing key reads as null rather than 0; unboxing it into an int without a null
     * check throws NullPointerException.
     */
    @SerializedName("following_count")
    private Integer followingCount;
    @SerializedName("id")
    private Integer id;
    /**
     * Boxed Boolean, so absent, true and false are three distinct states.
     */
    @SerializedName("is_following")
    private Boolean isFollowing;
    /**
     * Episodes of the topic, each decoded into the inner Item class; the explicit null matches the
     * default, so a reply without this key makes getItems return null, not an empty list.
     */
    @SerializedName("items")
    private List<Item> items = null;
    /**
     * Null when the reply has no next_topic object.
     */
    @SerializedName("next_topic")
    private NextTopic nextTopic;
    @SerializedName("rank")
    private Integer rank;
    /**
     * Reuses the element type of GetReadingsResponse, so a reading here has the same fields as one
     * from that reply.
     */
    @SerializedName("readings")
    private List<GetReadingsResponse.Datum> readings = null;
    /**
     * Share link and share text are stored exactly as sent; nothing here builds or joins them.
     */
    @SerializedName("share_link")
    private String shareLink;
    @SerializedName("share_text")
    private String shareText;
    /**
     * Title follows the same three-way language split as description, with no fallback between
     * them.
     */
    @SerializedName("title")
    private String title;
    @SerializedName("title_en_us")
    private String titleEnUs;
    @SerializedName("title_zh_tw")
    private String titleZhTw;
    /**
     * Kept as a plain string; no value is checked or mapped to a constant here.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("updated")
    private String updated;
    @SerializedName("user_id")
    private Integer userId;

    /**
     * Every getter returns its field as stored, with no default, so each may return null.
     */
    public String getCreated() {
        return created;
    }

    public List<Curator> getCurators() {
        return curators;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionEnUs() {
        return descriptionEnUs;
    }

    public String getDescriptionZhTw() {
        return descriptionZhTw;
    }

    public Integer getFollowingCount() {
        return followingCount;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsFollowing() {
        return isFollowing;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this response;
     * Item.getFestivals copies instead.
     */
    public List<Item> getItems() {
        return items;
    }

    /**
     * Gives only the summary NextTopic object; no full topic is loaded from it.
     */
    public NextTopic getNextTopic() {
        return nextTopic;
    }

    public Integer getRank() {
        return rank;
    }

    /**
     * May be null when the reply has no readings key.
     */
    public List<GetReadingsResponse.Datum> getReadings() {
        return readings;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getShareText() {
        return shareText;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleEnUs() {
        return titleEnUs;
    }

    public String getTitleZhTw() {
        return titleZhTw;
    }

    public String getType() {
        return type;
    }

    public String getUpdated() {
        return updated;
    }

    public Integer getUserId() {
        return userId;
    }

    /**
     * Setters let code build or change a response outside Gson; each stores its value as given,
     * with no null or range check.
     */
    public void setCreated(String created) {
        this.created = created;
    }

    public void setCurators(List<Curator> curators) {
        this.curators = curators;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionEnUs(String descriptionEnUs) {
        this.descriptionEnUs = descriptionEnUs;
    }

    public void setDescriptionZhTw(String descriptionZhTw) {
        this.descriptionZhTw = descriptionZhTw;
    }

    public void setFollowingCount(Integer followingCount) {
        this.followingCount = followingCount;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsFollowing(Boolean isFollowing) {
        this.isFollowing = isFollowing;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getItems.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setNextTopic(NextTopic nextTopic) {
        this.nextTopic = nextTopic;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setReadings(List<GetReadingsResponse.Datum> readings) {
        this.readings = readings;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleEnUs(String titleEnUs) {
        this.titleEnUs = titleEnUs;
    }

    public void setTitleZhTw(String titleZhTw) {
        this.titleZhTw = titleZhTw;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * One entry of an Item's countries array, with code, id and name stored as sent; nothing
     * validates the code.
     */
    public class Country {

        @SerializedName("code")
        private String code;
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;

        /**
         * Plain accessors; each can return null when its key was missing.
         */
        public String getCode() {
            return code;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Static nested and Serializable, so an Award can be made without an enclosing response and
     * written by Java serialization along with its String and Integer fields.
     */
    public static class Award implements ist.giloo.android.data.model.bean.Award, Serializable {

        @SerializedName("award_alias")
        private String awardAlias;

        @SerializedName("award_description")
        private String awardDescription;

        @SerializedName("id")
        private Integer id;

        @SerializedName("title_en_us")
        private String titleEnUs;

        @SerializedName("title_zh_tw")
        private String titleZhTw;

        /**
         * Year is kept as a string, not parsed to a number.
         */
        @SerializedName("year")
        private String year;

        /**
         * Only this getter is marked as implementing the bean Award interface; the rest are plain
         * accessors.
         */
        @Override
        public String getAwardAlias() {
            return awardAlias;
        }

        public String getAwardDescription() {
            return awardDescription;
        }

        public Integer getId() {
            return id;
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

        public void setAwardAlias(String awardAlias) {
            this.awardAlias = awardAlias;
        }

        public void setAwardDescription(String awardDescription) {
            this.awardDescription = awardDescription;
        }

        public void setId(Integer id) {
            this.id = id;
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
     * One entry of an Item's festivals array, static and Serializable like Award; its only
     * non-String, non-Integer field is an Award, which keeps the whole object serializable.
     */
    public static class Festival implements ist.giloo.android.data.model.bean.Festival, Serializable {

        /**
         * Mapped from the plural key awards but typed as one Award, so the JSON value is decoded
         * as a single object.
         */
        @SerializedName("awards")
        private Award awards;

        @SerializedName("description_en_us")
        private String descriptionEnUs;

        @SerializedName("description_zh_tw")
        private String descriptionZhTw;

        @SerializedName("id")
        private Integer id;

        /**
         * Read from title_zh_tw_alias; both getTitleAlias and getTitleZhTwAlias return this one
         * field.
         */
        @SerializedName("title_zh_tw_alias")
        private String titleAlias;

        @SerializedName("title_en_us")
        private String titleEnUs;

        @SerializedName("title_zh_tw")
        private String titleZhTw;

        @SerializedName("year")
        private String year;

        public String getDescriptionEnUs() {
            return descriptionEnUs;
        }

        public String getDescriptionZhTw() {
            return descriptionZhTw;
        }

        public Integer getId() {
            return id;
        }

        public String getTitleAlias() {
            return titleAlias;
        }

        public String getTitleEnUs() {
            return titleEnUs;
        }

        public String getTitleZhTw() {
            return titleZhTw;
        }

        /**
         * Satisfies the bean Festival interface by returning the same titleAlias that
         * getTitleAlias returns, so setTitleAlias changes what both report.
         */
        @Override
        public String getTitleZhTwAlias() {
            return titleAlias;
        }

        public String getYear() {
            return year;
        }

        /**
         * Returns the nested Award type, which implements the bean Award interface, so code using
         * the interface sees it through that type.
         */
        @Override
        public Award getAwards() {
            return awards;
        }

        public void setAwards(Award awards) {
            this.awards = awards;
        }

        public void setDescriptionEnUs(String descriptionEnUs) {
            this.descriptionEnUs = descriptionEnUs;
        }

        public void setDescriptionZhTw(String descriptionZhTw) {
            this.descriptionZhTw = descriptionZhTw;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setTitleAlias(String titleAlias) {
            this.titleAlias = titleAlias;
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
     * One episode in the topic's items array; implementing Episode lets it be passed wherever an
     * Episode is expected, while it also carries cover, duration, stories, licence and release
     * dates, and nested countries, festivals and videos.
     */
    public class Item implements Episode {

        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("created")
        private String created;
        @SerializedName("description_en_us")
        private String descriptionEnUs;
        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        /**
         * Boxed and null when absent; no unit conversion happens here.
         */
        @SerializedName("duration")
        private Integer duration;
        /**
         * The three event fields are declared as Object, so Gson fills them with whatever JSON
         * type arrives, such as a string, number, map or list, and readers must check the type
         * before use.
         */
        @SerializedName("event_icon_url")
        private Object eventIconUrl;
        @SerializedName("event_link")
        private Object eventLink;
        @SerializedName("event_title")
        private Object eventTitle;
        @SerializedName("countries")
        private List<Country> countries = null;
        @SerializedName("festivals")
        private List<Festival> festivals = null;
        @SerializedName("id")
        private Integer id;
        /**
         * Stored as the Integer the reply sends, not converted to a boolean.
         */
        @SerializedName("is_free")
        private Integer isFree;
        /**
         * Licence and release dates stay strings; no method compares or parses them.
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
        /**
         * Season and show ids are stored as sent, with no lookup of the related records.
         */
        @SerializedName("season_id")
        private Integer seasonId;
        @SerializedName("show_id")
        private Integer showId;
        /**
         * Story has unsuffixed, en_us and zh_tw variants, each read from its own key with no
         * fallback.
         */
        @SerializedName("story")
        private String story;
        @SerializedName("story_en_us")
        private String storyEnUs;
        @SerializedName("story_zh_tw")
        private String storyZhTw;
        @SerializedName("title")
        private String title;
        @SerializedName("title_en_us")
        private String titleEnUs;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
        @SerializedName("updated")
        private String updated;
        /**
         * Only each video's id is decoded into the inner Video class; null when the key is
         * missing.
         */
        @SerializedName("videos")
        private List<Video> videos = null;
        @SerializedName("year")
        private String year;

        public List<Country> getCountries() {
            return countries;
        }

        @Override
        public String getCoverUrl() {
            return coverUrl;
        }

        public String getCreated() {
            return created;
        }

        public String getDescriptionEnUs() {
            return descriptionEnUs;
        }

        public String getDescriptionZhTw() {
            return descriptionZhTw;
        }

        @Override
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

        /**
         * Never returns null: a null field yields a new empty list, otherwise a new ArrayList
         * holding the same Festival objects, typed by the bean interface because a List of nested
         * Festival is not a List of the interface in Java generics. For example, two decoded
         * festivals give a fresh two-element list; adding to or removing from it leaves the field
         * untouched, though the Festival objects themselves are shared.
         */
        @Override
        public List<ist.giloo.android.data.model.bean.Festival> getFestivals() {
            if (festivals != null) {
                return new ArrayList<ist.giloo.android.data.model.bean.Festival>(festivals);
            }
            return new ArrayList<ist.giloo.android.data.model.bean.Festival>();
        }

        @Override
        public Integer getId() {
            return id;
        }

        public Integer getIsFree() {
            return isFree;
        }

        @Override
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

        @Override
        public Integer getShowId() {
            return showId;
        }

        @Override
        public String getStory() {
            return story;
        }

        public String getStoryEnUs() {
            return storyEnUs;
        }

        @Override
        public String getStoryZhTw() {
            return storyZhTw;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getTitleEnUs() {
            return titleEnUs;
        }

        @Override
        public String getTitleZhTw() {
            return titleZhTw;
        }

        public String getUpdated() {
            return updated;
        }

        /**
         * Unlike getFestivals, returns the field directly, so the result can be null and changes
         * to it alter this item.
         */
        public List<Video> getVideos() {
            return videos;
        }

        @Override
        public String getYear() {
            return year;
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

        /**
         * getFestivals copies this list on each call, so later changes to the list passed here
         * show up only in lists fetched afterward.
         */
        public void setFestivals(List<Festival> festivals) {
            this.festivals = festivals;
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

        public void setStory(String story) {
            this.story = story;
        }

        public void setStoryEnUs(String storyEnUs) {
            this.storyEnUs = storyEnUs;
        }

        public void setStoryZhTw(String storyZhTw) {
            this.storyZhTw = storyZhTw;
        }

        public void setTitle(String title) {
            this.title = title;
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
     * Summary of the topic named by next_topic: id, rank, type, titles and descriptions, without
     * items, readings or curators.
     */
    public class NextTopic {

        @SerializedName("created")
        private String created;
        @SerializedName("description_en_us")
        private String descriptionEnUs;
        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        @SerializedName("id")
        private Integer id;
        /**
         * Rank is a boxed Integer, null when absent; nothing here orders topics by it.
         */
        @SerializedName("rank")
        private Integer rank;
        @SerializedName("title")
        private String title;
        @SerializedName("title_en_us")
        private String titleEnUs;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
        @SerializedName("type")
        private String type;
        @SerializedName("updated")
        private String updated;
        @SerializedName("user_id")
        private Integer userId;

        public String getCreated() {
            return created;
        }

        public String getDescriptionEnUs() {
            return descriptionEnUs;
        }

        public String getDescriptionZhTw() {
            return descriptionZhTw;
        }

        public Integer getId() {
            return id;
        }

        public Integer getRank() {
            return rank;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleEnUs() {
            return titleEnUs;
        }

        public String getTitleZhTw() {
            return titleZhTw;
        }

        public String getType() {
            return type;
        }

        public String getUpdated() {
            return updated;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setDescriptionEnUs(String descriptionEnUs) {
            this.descriptionEnUs = descriptionEnUs;
        }

        public void setDescriptionZhTw(String descriptionZhTw) {
            this.descriptionZhTw = descriptionZhTw;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleEnUs(String titleEnUs) {
            this.titleEnUs = titleEnUs;
        }

        public void setTitleZhTw(String titleZhTw) {
            this.titleZhTw = titleZhTw;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdated(String updated) {
            this.updated = updated;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }
    }

    /**
     * Gson decodes only the id of each videos entry and skips any other keys the JSON objects
     * carry.
     */
    public class Video {

        @SerializedName("id")
        private Integer id;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }

}
