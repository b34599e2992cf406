/*
 * Holds the home film page payload that Gson reads from JSON: each @SerializedName key fills the
 * field below it, in the outer object and in its nested types. The outer object gathers five
 * playlist objects (hero, new, popular, saved and topic), flat lists of tags, free, ending-soon
 * and continue-watch episodes, and two share strings. Item is the common episode shape, and it can
 * also be built by copying from a GetVideoPageResponse.Item; HeroItem, NewItem and PopularItem
 * only pass that copy through. Several nested types implement the Episode, Festival, Award and
 * Playlist bean interfaces, and their list getters for those interfaces return fresh copies. Most
 * other accessors read or write one field directly, with no state shared between instances.
 */
package ist.giloo.android.data.model.response;

import ist.giloo.android.data.model.bean.ContinueWatch;
import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.bean.FreeEpisode;
import ist.giloo.android.data.model.bean.Playlist;
import ist.giloo.android.data.model.bean.Tag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Root object of the response. Gson sets its fields from the JSON, so any key that is missing or
 * null leaves the matching field null, and callers must null-check every getter, including the
 * list getters.
 */
public class HomeFilmPageResponse {

    /**
     * A single object, not a list; its items are HeroItem, so hero entries share Item's fields and
     * its copy constructor.
     */
    @SerializedName("hero_playlist")
    private HeroPlaylist heroPlaylist;
    @SerializedName("new_playlist")
    private NewPlaylist newPlaylist;
    @SerializedName("popular_playlist")
    private PopularPlaylist popularPlaylist;
    /**
     * Unlike the other three single playlists, SavedPlaylist holds plain Item entries and types
     * its descriptions as Object.
     */
    @SerializedName("saved_playlist")
    private SavedPlaylist savedPlaylist;
    /**
     * Passed through as Gson reads it, with no formatting or checks here.
     */
    @SerializedName("share_text")
    private String shareText;
    @SerializedName("share_link")
    private String shareLink;
    /**
     * The explicit null matches the default; the list stays null, not empty, when the key is
     * absent.
     */
    @SerializedName("tags")
    private List<Tag> tags = null;
    /**
     * Holds TopicPlaylist objects, which the Playlist interface exposes through getEpisodes.
     */
    @SerializedName("topic_playlists")
    private List<TopicPlaylist> topicPlaylists = null;
    /**
     * Holds the nested EndingSoonEpisode type, unlike free_episodes and continue_watch, which use
     * bean classes.
     */
    @SerializedName("ending_soon_episodes")
    private List<EndingSoonEpisode> endingSoonEpisodes = null;
    @SerializedName("free_episodes")
    private List<FreeEpisode> freeEpisodes = null;
    @SerializedName("continue_watch")
    private List<ContinueWatch> continueWatches = null;

    /**
     * Returns the list held by the field, not a copy, so changes made by the caller show up in
     * this response.
     */
    public List<ContinueWatch> getContinueWatches() {
        return continueWatches;
    }

    public List<EndingSoonEpisode> getEndingSoonEpisodes() {
        return endingSoonEpisodes;
    }

    /**
     * Returns the free_episodes list even though the getter name says playlist; the value may be
     * null.
     */
    public List<FreeEpisode> getFreePlaylist() {
        return freeEpisodes;
    }

    public HeroPlaylist getHeroPlaylist() {
        return heroPlaylist;
    }

    public NewPlaylist getNewPlaylist() {
        return newPlaylist;
    }

    public PopularPlaylist getPopularPlaylist() {
        return popularPlaylist;
    }

    public SavedPlaylist getSavedPlaylist() {
        return savedPlaylist;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getShareText() {
        return shareText;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public List<TopicPlaylist> getTopicPlaylists() {
        return topicPlaylists;
    }

    /**
     * The setters below replace the stored reference and copy nothing, so the caller's list
     * becomes the one this response holds.
     */
    public void setContinueWatches(List<ContinueWatch> continueWatches) {
        this.continueWatches = continueWatches;
    }

    public void setEndingSoonEpisodes(List<EndingSoonEpisode> endingSoonEpisodes) {
        this.endingSoonEpisodes = endingSoonEpisodes;
    }

    public void setHeroPlaylist(HeroPlaylist heroPlaylist) {
        this.heroPlaylist = heroPlaylist;
    }

    public void setNewPlaylist(NewPlaylist newPlaylist) {
        this.newPlaylist = newPlaylist;
    }

    public void setPopularPlaylist(PopularPlaylist popularPlaylist) {
        this.popularPlaylist = popularPlaylist;
    }

    public void setSavedPlaylist(SavedPlaylist savedPlaylist) {
        this.savedPlaylist = savedPlaylist;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public void setTopicPlaylists(List<TopicPlaylist> topicPlaylists) {
        this.topicPlaylists = topicPlaylists;
    }

    /**
     * Episode read straight from the ending_soon_episodes JSON array. No constructor copies into
     * it from another response type, so every field is set either by Gson or by the setters.
     */
    public static class EndingSoonEpisode implements Episode, Serializable {

        /**
         * Plain title and story sit beside the zh_tw and en_us variants, and each comes from its
         * own key.
         */
        @SerializedName("title")
        private String title;
        @SerializedName("story")
        private String story;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
        @SerializedName("title_en_us")
        private String titleEnUs;
        /**
         * Boxed Integer ids stay null when the key is absent rather than defaulting to zero.
         */
        @SerializedName("show_id")
        private Integer showId;
        @SerializedName("season_id")
        private Integer seasonId;
        @SerializedName("id")
        private Integer id;
        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        /**
         * Year and the date fields are kept as the strings sent; nothing here parses them.
         */
        @SerializedName("year")
        private String year;
        @SerializedName("duration")
        private Integer duration;
        @SerializedName("description_en_us")
        private String descriptionEnUs;
        @SerializedName("license_start_date")
        private String licenseStartDate;
        @SerializedName("license_end_date")
        private String licenseEndDate;
        @SerializedName("release_start_date")
        private String releaseStartDate;
        @SerializedName("release_end_date")
        private String releaseEndDate;
        @SerializedName("rating")
        private Integer rating;
        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("story_zh_tw")
        private String storyZhTw;
        @SerializedName("story_en_us")
        private String storyEnUs;
        /**
         * The three event fields are typed Object, so Gson keeps whatever JSON value arrives, such
         * as a string, number, map or null, and callers must check the type before use.
         */
        @SerializedName("event_title")
        private Object eventTitle;
        @SerializedName("event_link")
        private Object eventLink;
        @SerializedName("event_icon_url")
        private Object eventIconUrl;
        /**
         * Kept as the number sent, not converted to a Boolean.
         */
        @SerializedName("is_free")
        private Integer isFree;
        @SerializedName("created")
        private String created;
        @SerializedName("updated")
        private String updated;
        /**
         * Each Video holds only an id.
         */
        @SerializedName("videos")
        private List<Video> videos = null;
        @SerializedName("countries")
        private List<Country> countries = null;
        /**
         * Typed with the nested Festival class, which implements the bean Festival interface;
         * getFestivals depends on that to widen the list.
         */
        @SerializedName("festivals")
        private List<Festival> festivals = null;

        /**
         * Returns the stored list, which may be null, without copying.
         */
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
         * Builds a new ArrayList so the list typed with the nested Festival class can be handed
         * out as a list of the bean interface, which generics would not allow on the field itself.
         * A null field gives an empty list, so callers never receive null, and because the copy is
         * shallow, adding or removing entries does not touch the field. For example, two stored
         * festivals give a new two-element list holding the same two objects.
         */
        @Override
        public List<ist.giloo.android.data.model.bean.Festival> getFestivals() {
            if (festivals != null) {
                return (new ArrayList<>(festivals));
            } else {
                return (new ArrayList<>());
            }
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
         * Returns the field itself, which may be null, unlike getFestivals, which always returns a
         * list.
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
         * Stores the given list directly; a later getFestivals copies from it at each call.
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
     * Adds no fields or behaviour. Its one constructor hands a GetVideoPageResponse.Item to Item's
     * copy constructor, so hero entries can be made from video page data.
     */
    public static class HeroItem extends Item {
        public HeroItem(GetVideoPageResponse.Item item) {
            super(item);
        }
    }

    /**
     * Metadata for the hero playlist plus its entries. Gson fills every field, and the getters and
     * setters read and write them without checks.
     */
    public static class HeroPlaylist implements Serializable {

        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        @SerializedName("description_en_us")
        private String descriptionEnUs;
        /**
         * Boxed, so a missing rank stays null rather than zero.
         */
        @SerializedName("rank")
        private Integer rank;
        @SerializedName("id")
        private Integer id;
        @SerializedName("user_id")
        private Integer userId;
        @SerializedName("type")
        private String type;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
        @SerializedName("title_en_us")
        private String titleEnUs;
        @SerializedName("created")
        private String created;
        @SerializedName("updated")
        private String updated;
        /**
         * Null when the key is absent; getItems returns this same reference.
         */
        @SerializedName("items")
        private List<HeroItem> items = null;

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

        /**
         * Returns the stored list itself, so the caller can change the playlist's entries through
         * it.
         */
        public List<HeroItem> getItems() {
            return items;
        }

        public Integer getRank() {
            return rank;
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

        public void setItems(List<HeroItem> items) {
            this.items = items;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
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
     * Same pass-through subclass as HeroItem, used as the entry type of NewPlaylist.
     */
    public static class NewItem extends Item {
        public NewItem(GetVideoPageResponse.Item item) {
            super(item);
        }
    }

    /**
     * Same fields as HeroPlaylist except that its entries are typed NewItem.
     */
    public static class NewPlaylist implements Serializable {

        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        @SerializedName("description_en_us")
        private String descriptionEnUs;
        @SerializedName("rank")
        private Integer rank;
        @SerializedName("id")
        private Integer id;
        @SerializedName("user_id")
        private Integer userId;
        @SerializedName("type")
        private String type;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
        @SerializedName("title_en_us")
        private String titleEnUs;
        @SerializedName("created")
        private String created;
        @SerializedName("updated")
        private String updated;
        /**
         * Null when the key is absent; getItems hands out this reference uncopied.
         */
        @SerializedName("items")
        private List<NewItem> items = null;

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

        public List<NewItem> getItems() {
            return items;
        }

        public Integer getRank() {
            return rank;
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

        public void setItems(List<NewItem> items) {
            this.items = items;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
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
     * Same pass-through subclass as HeroItem, used as the entry type of PopularPlaylist.
     */
    public static class PopularItem extends Item {
        public PopularItem(GetVideoPageResponse.Item item) {
            super(item);
        }
    }

    /**
     * Same fields as HeroPlaylist except that its entries are typed PopularItem.
     */
    public static class PopularPlaylist implements Serializable {

        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        @SerializedName("description_en_us")
        private String descriptionEnUs;
        @SerializedName("rank")
        private Integer rank;
        @SerializedName("id")
        private Integer id;
        @SerializedName("user_id")
        private Integer userId;
        @SerializedName("type")
        private String type;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
        @SerializedName("title_en_us")
        private String titleEnUs;
        @SerializedName("created")
        private String created;
        @SerializedName("updated")
        private String updated;
        /**
         * Null when the key is absent; getItems returns it as is.
         */
        @SerializedName("items")
        private List<PopularItem> items = null;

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

        public List<PopularItem> getItems() {
            return items;
        }

        public Integer getRank() {
            return rank;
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

        public void setItems(List<PopularItem> items) {
            this.items = items;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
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
     * Differs from the other single playlists: both descriptions are Object, so any JSON value
     * type survives, and items use the base Item type.
     */
    public static class SavedPlaylist implements Serializable {

        @SerializedName("rank")
        private Integer rank;
        @SerializedName("id")
        private Integer id;
        @SerializedName("user_id")
        private Integer userId;
        @SerializedName("type")
        private String type;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
        @SerializedName("title_en_us")
        private String titleEnUs;
        /**
         * Typed Object, so callers must check what Gson put here before treating it as text.
         */
        @SerializedName("description_zh_tw")
        private Object descriptionZhTw;
        @SerializedName("description_en_us")
        private Object descriptionEnUs;
        @SerializedName("created")
        private String created;
        @SerializedName("updated")
        private String updated;
        /**
         * Base Item entries, with the flags is_saved, has_license and can_play available when the
         * JSON carries them.
         */
        @SerializedName("items")
        private List<Item> items = null;

        public String getCreated() {
            return created;
        }

        public Object getDescriptionEnUs() {
            return descriptionEnUs;
        }

        public Object getDescriptionZhTw() {
            return descriptionZhTw;
        }

        public Integer getId() {
            return id;
        }

        public List<Item> getItems() {
            return items;
        }

        public Integer getRank() {
            return rank;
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

        public void setDescriptionEnUs(Object descriptionEnUs) {
            this.descriptionEnUs = descriptionEnUs;
        }

        public void setDescriptionZhTw(Object descriptionZhTw) {
            this.descriptionZhTw = descriptionZhTw;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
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
     * Links a category id to a tag id with a rank; created and updated are Object, so any JSON
     * value type is kept.
     */
    public static class TagCategoryMaps implements Serializable {

        @SerializedName("category_id")
        private Integer categoryId;
        @SerializedName("tag_id")
        private Integer tagId;
        @SerializedName("rank")
        private Integer rank;
        /**
         * Object rather than String, so a null, string or other JSON value is kept as Gson
         * produced it.
         */
        @SerializedName("created")
        private Object created;
        @SerializedName("updated")
        private Object updated;

        public Integer getCategoryId() {
            return categoryId;
        }

        public Object getCreated() {
            return created;
        }

        public Integer getRank() {
            return rank;
        }

        public Integer getTagId() {
            return tagId;
        }

        public Object getUpdated() {
            return updated;
        }

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public void setCreated(Object created) {
            this.created = created;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
        }

        public void setTagId(Integer tagId) {
            this.tagId = tagId;
        }

        public void setUpdated(Object updated) {
            this.updated = updated;
        }

    }

    /**
     * Only getAwardAlias is marked as an override of the bean Award interface; the other accessors
     * belong to this class alone.
     */
    public static class Award implements ist.giloo.android.data.model.bean.Award, Serializable {

        @SerializedName("award_alias")
        private String awardAlias;
        @SerializedName("award_description")
        private String awardDescription;
        @SerializedName("id")
        private Integer id;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
        @SerializedName("title_en_us")
        private String titleEnUs;
        @SerializedName("year")
        private String year;

        /**
         * The one value Item's copy constructor carries over when it rebuilds awards.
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
     * Country entry with name, id and code, read from an Item's or EndingSoonEpisode's countries
     * array.
     */
    public static class Country implements Serializable {

        @SerializedName("name")
        private String name;
        @SerializedName("id")
        private Integer id;
        @SerializedName("code")
        private String code;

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
     * Festival read from JSON or rebuilt by Item's copy constructor. In the rebuilt case only
     * titleAlias and awards are set, and every other field stays null.
     */
    public static class Festival implements ist.giloo.android.data.model.bean.Festival, Serializable {

        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        @SerializedName("description_en_us")
        private String descriptionEnUs;
        @SerializedName("id")
        private Integer id;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
        @SerializedName("title_en_us")
        private String titleEnUs;
        /**
         * The Java name drops the zh_tw part, but the JSON key is title_zh_tw_alias; getTitleAlias
         * and getTitleZhTwAlias both return this field.
         */
        @SerializedName("title_zh_tw_alias")
        private String titleAlias;
        @SerializedName("year")
        private String year;
        /**
         * Holds a single Award object, not a list, despite the plural key.
         */
        @SerializedName("awards")
        private Award awards;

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
         * Interface view of titleAlias; it returns the same value as getTitleAlias.
         */
        @Override
        public String getTitleZhTwAlias() {
            return titleAlias;
        }

        public String getYear() {
            return year;
        }

        /**
         * Returns the nested Award; may be null when the JSON had no awards object or the copy
         * constructor found none.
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

        /**
         * Used by Item's copy constructor to carry over the source festival's alias.
         */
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
     * Only the id of a video is kept; the copy constructor builds these from
     * GetVideoPageResponse.Video ids.
     */
    public static class Video implements Serializable {

        @SerializedName("id")
        private Integer id;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

    }

    /**
     * Common episode entry used by SavedPlaylist and TopicPlaylist and as the base of HeroItem,
     * NewItem and PopularItem. It is filled either by Gson from JSON or by the copy constructor
     * from a GetVideoPageResponse.Item, and the two routes set different subsets of fields.
     */
    public static class Item implements Episode, Serializable {

        @SerializedName("title_zh_tw")
        private String titleZhTw;
        @SerializedName("title_en_us")
        private String titleEnUs;
        @SerializedName("show_id")
        private Integer showId;
        @SerializedName("season_id")
        private Integer seasonId;
        @SerializedName("id")
        private Integer id;
        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        @SerializedName("year")
        private String year;
        @SerializedName("duration")
        private Integer duration;
        /**
         * Object, like storyEnUs, so the value keeps whatever type the source provided, and
         * callers must check it before use.
         */
        @SerializedName("description_en_us")
        private Object descriptionEnUs;
        @SerializedName("license_start_date")
        private String licenseStartDate;
        @SerializedName("license_end_date")
        private String licenseEndDate;
        @SerializedName("release_start_date")
        private String releaseStartDate;
        @SerializedName("release_end_date")
        private String releaseEndDate;
        @SerializedName("rating")
        private Integer rating;
        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("story_zh_tw")
        private String storyZhTw;
        @SerializedName("story_en_us")
        private Object storyEnUs;
        @SerializedName("event_title")
        private Object eventTitle;
        @SerializedName("event_link")
        private Object eventLink;
        @SerializedName("event_icon_url")
        private Object eventIconUrl;
        /**
         * Kept as the integer sent; it is separate from canPlay and hasLicense.
         */
        @SerializedName("is_free")
        private Integer isFree;
        @SerializedName("created")
        private String created;
        @SerializedName("updated")
        private String updated;
        /**
         * Null either when the JSON lacks videos or when the copy constructor's source had none;
         * the copy never stores an empty list.
         */
        @SerializedName("videos")
        private List<Video> videos = null;
        /**
         * The copy constructor never sets this, so a copied Item has null countries.
         */
        @SerializedName("countries")
        private List<Country> countries = null;
        @SerializedName("festivals")
        private List<Festival> festivals = null;
        /**
         * Held as one comma-joined string; getAllowCountries splits it and setAllowCountries joins
         * a list into it.
         */
        @SerializedName("allow_countries")
        private String allowCountries;
        /**
         * These three nullable flags, with title, story and allowCountries, come only from JSON or
         * setters; the copy constructor leaves them null.
         */
        @SerializedName("has_license")
        private Boolean hasLicense;
        @SerializedName("is_saved")
        private Boolean isSaved;
        @SerializedName("can_play")
        private Boolean canPlay;
        @SerializedName("title")
        private String title;
        @SerializedName("story")
        private String story;

        /**
         * Copies scalar fields one to one from the video page item, which must not be null, or the
         * first getter call throws. Title, story, countries, allowCountries and the three Boolean
         * flags are not copied and stay null. Lists are rebuilt into this class's own nested
         * types, because the source's Video and Festival types differ from the ones used here.
         */
        public Item(GetVideoPageResponse.Item item) {
            this.id = item.getId();
            this.titleZhTw = item.getTitleZhTw();
            this.titleEnUs = item.getTitleEnUs();
            this.seasonId = item.getSeasonId();
            this.showId = item.getShowId();
            this.descriptionZhTw = item.getDescriptionZhTw();
            this.year = item.getYear();
            this.duration = item.getDuration();
            // The source's English description goes into an Object field, so its runtime type is
            // whatever the source getter returned.
            this.descriptionEnUs = item.getDescriptionEnUs();
            this.licenseStartDate = item.getLicenseStartDate();
            this.licenseEndDate = item.getLicenseEndDate();
            this.releaseStartDate = item.getReleaseStartDate();
            this.releaseEndDate = item.getReleaseEndDate();
            this.rating = item.getRating();
            this.coverUrl = item.getCoverUrl();
            this.storyZhTw = item.getStoryZhTw();
            this.storyEnUs = item.getStoryEnUs();
            this.eventTitle = item.getEventTitle();
            this.eventLink = item.getEventLink();
            this.eventIconUrl = item.getEventIconUrl();
            this.isFree = item.getIsFree();
            this.created = item.getCreated();
            this.updated = item.getUpdated();
            // Converts only a non-null, non-empty source list. Otherwise videos stays null rather
            // than becoming an empty list, so readers must handle null.
            if (item.getVideos() != null && !item.getVideos().isEmpty()) {
                this.videos = new ArrayList<>();
                // Each source video becomes a new local Video holding just its id; three source
                // videos give three Video objects in the same order.
                for (GetVideoPageResponse.Video arg : item.getVideos()) {
                    Video video = new Video();
                    video.setId(arg.getId());
                    this.videos.add(video);
                }
            }
            // As with videos, a null or empty source leaves festivals null; getFestivals later
            // turns that into an empty list.
            if (item.getFestivals() != null && !item.getFestivals().isEmpty()) {
                this.festivals = new ArrayList<>();
                // Each festival is rebuilt with only its zh_tw alias and, when present, its award
                // alias; ids, titles, descriptions and year are dropped and read as null
                // afterwards.
                for (ist.giloo.android.data.model.bean.Festival festival : item.getFestivals()) {
                    Festival festivalItem = new Festival();
                    festivalItem.setTitleAlias(festival.getTitleZhTwAlias());
                    // Without this check a festival lacking awards would throw on getAwardAlias;
                    // such a festival keeps null awards instead.
                    if (festival.getAwards() != null) {
                        Award award = new Award();
                        award.setAwardAlias(festival.getAwards().getAwardAlias());
                        festivalItem.setAwards(award);
                    }

                    // Source order is kept, one output festival for each input festival.
                    this.festivals.add(festivalItem);
                }
            }
        }

        /**
         * Splits the stored string on commas, so "TW,US" gives ["TW","US"]. It requires
         * allowCountries to be non-null, which holds only after Gson read the key or
         * setAllowCountries ran; a copy-constructed Item throws here. Arrays.asList returns a
         * fixed-size list, so add and remove on the result throw.
         */
        public List<String> getAllowCountries() {
            return Arrays.asList(this.allowCountries.split(","));
        }

        /**
         * Nullable Boolean; unboxing it directly throws when the JSON lacked can_play.
         */
        public Boolean getCanPlay() {
            return canPlay;
        }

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

        public Object getDescriptionEnUs() {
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
         * Same shallow copy as EndingSoonEpisode.getFestivals: it widens the list to the bean
         * interface, returns an empty list for null, and returns a new list at each call.
         */
        @Override
        public List<ist.giloo.android.data.model.bean.Festival> getFestivals() {
            if (festivals != null) {
                return new ArrayList<>(festivals);
            } else {
                return new ArrayList<>();
            }
        }

        /**
         * Nullable; a copy-constructed Item always returns null here.
         */
        public Boolean getHasLicense() {
            return hasLicense;
        }

        @Override
        public Integer getId() {
            return id;
        }

        public Integer getIsFree() {
            return isFree;
        }

        /**
         * Nullable; set only from JSON or setIsSaved.
         */
        public Boolean getIsSaved() {
            return isSaved;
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

        /**
         * Not filled by the copy constructor, so for copied items this returns null even when
         * storyZhTw is set.
         */
        @Override
        public String getStory() {
            return story;
        }

        public Object getStoryEnUs() {
            return storyEnUs;
        }

        @Override
        public String getStoryZhTw() {
            return storyZhTw;
        }

        /**
         * Same as getStory: null for copied items unless setTitle is called.
         */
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
         * Returns the stored list, or null when there were no videos; it is not copied.
         */
        public List<Video> getVideos() {
            return videos;
        }

        @Override
        public String getYear() {
            return year;
        }

        // Stored as a single comma-separated string
        public void setAllowCountries(List<String> value) {
            // Joins with a comma only between elements: ["TW","US"] becomes "TW,US", a one-element
            // list gets no comma, and an empty list gives an empty string. A null list throws. An
            // element that itself holds a comma splits into several entries when read back through
            // getAllowCountries.
            StringBuilder stringBuilder = new StringBuilder();
            for (Iterator<String> iterator = value.iterator(); iterator.hasNext(); ) {
                stringBuilder.append(iterator.next());
                if (iterator.hasNext()) {
                    stringBuilder.append(",");
                }
            }
            // Replaces any earlier value rather than appending to it.
            this.allowCountries = stringBuilder.toString();
        }

        public void setCanPlay(Boolean canPlay) {
            this.canPlay = canPlay;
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

        public void setDescriptionEnUs(Object descriptionEnUs) {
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
         * Stores the list directly; getFestivals copies from it at each call, but getVideos and
         * getCountries do not.
         */
        public void setFestivals(List<Festival> festivals) {
            this.festivals = festivals;
        }

        public void setHasLicense(Boolean hasLicense) {
            this.hasLicense = hasLicense;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsFree(Integer isFree) {
            this.isFree = isFree;
        }

        public void setIsSaved(Boolean isSaved) {
            this.isSaved = isSaved;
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

        public void setStoryEnUs(Object storyEnUs) {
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
     * Topic playlist that also serves as a Playlist bean, adding a following count and a following
     * flag to the usual playlist metadata and items.
     */
    public static class TopicPlaylist implements Playlist, Serializable {

        @SerializedName("following_count")
        private Integer followingCount;
        @SerializedName("is_following")
        private Boolean isFollowing;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
        @SerializedName("title_en_us")
        private String titleEnUs;
        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        @SerializedName("description_en_us")
        private String descriptionEnUs;
        @SerializedName("rank")
        private Integer rank;
        @SerializedName("id")
        private Integer id;
        @SerializedName("user_id")
        private Integer userId;
        @SerializedName("type")
        private String type;
        @SerializedName("created")
        private String created;
        @SerializedName("updated")
        private String updated;
        /**
         * Plain Item entries; getEpisodes exposes them as Episode, and getItems returns the field
         * itself.
         */
        @SerializedName("items")
        private List<Item> items = null;
        /**
         * A separate title key beside the zh_tw and en_us titles; getTitle returns only this one.
         */
        @SerializedName("title")
        private String title;

        public String getCreated() {
            return created;
        }

        public String getDescriptionEnUs() {
            return descriptionEnUs;
        }

        public String getDescriptionZhTw() {
            return descriptionZhTw;
        }

        /**
         * Copies items into a new list typed as Episode, which generics would not allow with the
         * List<Item> field itself. Null items give an empty list, and because the copy is shallow,
         * the Item objects are shared while list changes are not.
         */
        @Override
        public List<Episode> getEpisodes() {
            if (items != null) {
                return (new ArrayList<>(items));
            } else {
                return (new ArrayList<>());
            }
        }

        /**
         * Nullable; set either from following_count or through setFollowingCount.
         */
        @Override
        public Integer getFollowingCount() {
            return followingCount;
        }

        @Override
        public Integer getId() {
            return id;
        }

        /**
         * Returns the same field as isFollowing; both exist so bean-style and interface callers
         * read one value.
         */
        public Boolean getIsFollowing() {
            return isFollowing;
        }

        /**
         * Unlike getEpisodes, returns the field itself, which may be null, and changes made
         * through it alter this playlist.
         */
        public List<Item> getItems() {
            return items;
        }

        public Integer getRank() {
            return rank;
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
         * Interface accessor for isFollowing; it may return null, so unboxing needs a null check.
         */
        @Override
        public Boolean isFollowing() {
            return isFollowing;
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

        /**
         * Interface setter that writes the same field as setIsFollowing, so either call changes
         * what both getters return.
         */
        @Override
        public void setFollowing(Boolean value) {
            this.isFollowing = value;
        }

        /**
         * Only replaces the stored count; it does not change isFollowing, so callers must keep the
         * two consistent themselves.
         */
        @Override
        public void setFollowingCount(Integer value) {
            this.followingCount = value;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        /**
         * Same effect as setFollowing; kept for the bean-style name matching getIsFollowing.
         */
        public void setIsFollowing(Boolean isFollowing) {
            this.isFollowing = isFollowing;
        }

        /**
         * Replaces the reference; later getEpisodes calls copy from the new list.
         */
        public void setItems(List<Item> items) {
            this.items = items;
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

        /**
         * Stores the owner id as given; nothing here checks it against other fields.
         */
        public void setUserId(Integer userId) {
            this.userId = userId;
        }

    }

}
