/*
 * Turns a JSON reply describing one reading item into plain Java objects through Gson, which
 * matches each JSON key to the field with the same @SerializedName and fills it by reflection. The
 * item carries its title, content, cover, love and save flags and counters, tags, authors and
 * related episodes. ReadingAuthor holds each author entry, and RelatedEpisode holds each linked
 * episode while also serving as an Episode, so code written against that interface can show it.
 * Nothing is checked or converted after parsing: a missing key leaves its field null, and every
 * setter stores exactly the value passed.
 */
package ist.giloo.android.data.model.response;

import com.google.gson.annotations.SerializedName;

import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.bean.Festival;
import ist.giloo.android.data.model.bean.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson builds this through the implicit no-argument constructor, so field initializers run before
 * any key is read; it writes fields directly and calls none of the setters.
 */
public class ReadingPageResponse {

    /**
     * An explicit null here is the same as the default: a reply without "tags" yields null rather
     * than an empty list, so callers must check before iterating.
     */
    @SerializedName("tags")
    private List<Tag> tags = null;
    /**
     * Timestamps stay as the server's raw strings; any date parsing is left to callers.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Declared as Object, so Gson keeps whatever JSON value arrives: null, a String, a Double for
     * any number, or a map or list for nested values. Callers must check the runtime type before
     * using it.
     */
    @SerializedName("deleted_at")
    private Object deletedAt;
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("label")
    private String label;
    @SerializedName("cover_url")
    private String coverUrl;
    @SerializedName("content")
    private String content;
    /**
     * A boxed Boolean is null when the key is absent or set to JSON null, so auto-unboxing it in a
     * condition throws NullPointerException.
     */
    @SerializedName("is_loved")
    private Boolean isLoved;
    @SerializedName("is_saved")
    private Boolean isSaved;
    /**
     * Boxed for the same reason: null means the reply gave no count, which is not the same as
     * zero.
     */
    @SerializedName("loved_count")
    private Integer lovedCount;
    @SerializedName("saved_count")
    private Integer savedCount;
    /**
     * Same null rule as tags: a missing key leaves null, not an empty list.
     */
    @SerializedName("reading_authors")
    private List<ReadingAuthor> readingAuthors = null;
    @SerializedName("related_episodes")
    private List<RelatedEpisode> relatedEpisodes = null;

    public String getContent() {
        return content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsLoved() {
        return isLoved;
    }

    public Boolean getIsSaved() {
        return isSaved;
    }

    public String getLabel() {
        return label;
    }

    public Integer getLovedCount() {
        return lovedCount;
    }

    /**
     * Returns the stored list itself, not a copy, so any change a caller makes shows up in this
     * object; RelatedEpisode.getFestivals copies instead.
     */
    public List<ReadingAuthor> getReadingAuthors() {
        return readingAuthors;
    }

    public List<RelatedEpisode> getRelatedEpisodes() {
        return relatedEpisodes;
    }

    public Integer getSavedCount() {
        return savedCount;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accepts null, which getIsLoved then returns unchanged.
     */
    public void setIsLoved(Boolean loved) {
        isLoved = loved;
    }

    public void setIsSaved(Boolean saved) {
        isSaved = saved;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLovedCount(Integer lovedCount) {
        this.lovedCount = lovedCount;
    }

    /**
     * Keeps the reference passed in, so later changes to that list are seen through the getter.
     */
    public void setReadingAuthors(List<ReadingAuthor> readingAuthors) {
        this.readingAuthors = readingAuthors;
    }

    public void setRelatedEpisodes(List<RelatedEpisode> relatedEpisodes) {
        this.relatedEpisodes = relatedEpisodes;
    }

    public void setSavedCount(Integer savedCount) {
        this.savedCount = savedCount;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public static class RelatedEpisode implements Episode {
        /**
         * Stored as HomeFilmPageResponse.Festival but returned as List<Festival>; the copy in
         * getFestivals compiles only because that type is assignable to Festival.
         */
        @SerializedName("festivals")
        private List<HomeFilmPageResponse.Festival> festivals;
        @SerializedName("id")
        private Integer id;
        @SerializedName("season_id")
        private Integer seasonId;
        @SerializedName("show_id")
        private Integer showId;
        @SerializedName("title")
        private String title;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
        @SerializedName("title_en_us")
        private String titleEnUs;
        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        @SerializedName("description_en_us")
        private String descriptionEnUs;
        @SerializedName("release_start_date")
        private String releaseStartDate;
        @SerializedName("release_end_date")
        private String releaseEndDate;
        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("year")
        private String year;
        /**
         * Parsed as a number, not a boolean; a JSON true or false here makes Gson fail to parse
         * the whole reply.
         */
        @SerializedName("is_free")
        private Integer isFree;
        @SerializedName("license_start_date")
        private String licenseStartDate;
        @SerializedName("license_end_date")
        private String licenseEndDate;
        @SerializedName("duration")
        private Integer duration;
        @SerializedName("rating")
        private Integer rating;
        @SerializedName("story")
        private String story;
        @SerializedName("story_zh_tw")
        private String storyZhTw;
        @SerializedName("story_en_us")
        private String storyEnUs;
        /**
         * The three event fields are Object-typed like deletedAt, so their runtime type follows
         * whatever JSON value arrives.
         */
        @SerializedName("event_title")
        private Object eventTitle;
        @SerializedName("event_icon_url")
        private Object eventIconUrl;
        @SerializedName("event_link")
        private Object eventLink;
        @SerializedName("updated")
        private String updated;
        @SerializedName("created")
        private String created;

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
         * Gives callers a fresh list on every call, so they can sort or edit it without touching
         * the parsed data; the Festival objects inside are shared, not copied.
         */
        @Override
        public List<Festival> getFestivals() {
            // Null when the reply lacked "festivals" or set it to JSON null.
            if (festivals != null) {
                return new ArrayList<>(festivals);
            }
            // Returns an empty list instead of null, so Episode users can iterate without a check;
            // for example, a reply without the key gives a list of size 0.
            return new ArrayList<>();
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

        @Override
        public String getYear() {
            return year;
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
         * Unlike the getter, this stores the list as given, including null, which getFestivals
         * later turns into an empty list.
         */
        public void setFestivals(List<HomeFilmPageResponse.Festival> festivals) {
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

        public void setYear(String year) {
            this.year = year;
        }
    }

    /**
     * One entry of "reading_authors", a plain holder that checks nothing.
     */
    public static class ReadingAuthor {
        @SerializedName("id")
        private Integer id;
        @SerializedName("username")
        private String username;
        @SerializedName("name")
        private String name;
        /**
         * Object-typed like deletedAt: a null avatar stays null, and a string arrives as a String.
         */
        @SerializedName("avatar_url")
        private Object avatarUrl;
        @SerializedName("intro")
        private String intro;

        public Object getAvatarUrl() {
            return avatarUrl;
        }

        public Integer getId() {
            return id;
        }

        public String getIntro() {
            return intro;
        }

        public String getName() {
            return name;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatarUrl(Object avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
