/*
 * Maps a single playlist with its episode items from JSON into Java objects that Gson fills by the
 * @SerializedName keys. The top-level fields get their getters and setters from Lombok, while each
 * nested class spells out its own accessors. An Item carries the episode data plus lists of
 * Country and Video entries, and each Country links to one CountryEpisodeMaps record of ids.
 * Unlike the by-type response, Item implements no app bean interface and no getter copies lists or
 * replaces null.
 */
package ist.giloo.android.data.model.response;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import com.google.gson.annotations.SerializedName;

/**
 * Class-level Lombok annotations generate accessors only for this class's own fields, not for the
 * nested classes, which is why those write theirs by hand.
 */
@Getter
@Setter
public class GetPlayListResponse {
    @SerializedName("id")
    private Integer id;
    @SerializedName("description_en_us")
    private String descriptionEnUs;
    @SerializedName("description_zh_tw")
    private String descriptionZhTw;
    @SerializedName("title_en_us")
    private String titleEnUs;
    @SerializedName("title_zh_tw")
    private String titleZhTw;
    /**
     * The playlist's rank as sent; nothing here orders by it.
     */
    @SerializedName("rank")
    private Integer rank;
    @SerializedName("type")
    private String type;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("created")
    private String created;
    @SerializedName("updated")
    private String updated;
    @SerializedName("following_count")
    private Integer followingCount;
    /**
     * A boxed Boolean, so it stays null when the key is missing, and Lombok names its accessors
     * getIsFollowing and setIsFollowing rather than isFollowing.
     */
    @SerializedName("is_following")
    private Boolean isFollowing;
    /**
     * Null when "items" is absent; the Lombok getter returns it as is, with no empty-list
     * fallback.
     */
    @SerializedName("items")
    private List<Item> items = null;

    /**
     * A country attached to an item, holding a code and name plus one mapping record.
     */
    public static class Country implements Serializable {
        @SerializedName("id")
        private Integer id;
        @SerializedName("code")
        private String code;
        @SerializedName("name")
        private String name;
        @SerializedName("updated")
        private String updated;
        @SerializedName("created")
        private String created;
        /**
         * A single object rather than a list, tying this country to one episode, season and show.
         */
        @SerializedName("country_episode_maps")
        private CountryEpisodeMaps countryEpisodeMaps;

        public String getCode() {
            return code;
        }

        public CountryEpisodeMaps getCountryEpisodeMaps() {
            return countryEpisodeMaps;
        }

        public String getCreated() {
            return created;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUpdated() {
            return updated;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCountryEpisodeMaps(CountryEpisodeMaps countryEpisodeMaps) {
            this.countryEpisodeMaps = countryEpisodeMaps;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUpdated(String updated) {
            this.updated = updated;
        }
    }

    /**
     * Like the surrounding classes, this implements Serializable.
     */
    public static class CountryEpisodeMaps implements Serializable {
        /**
         * Ids only; these mapping fields are plain references, with nothing here checking them
         * against the item's own ids.
         */
        @SerializedName("country_id")
        private Integer countryId;
        @SerializedName("episode_id")
        private Integer episodeId;
        @SerializedName("season_id")
        private Integer seasonId;
        @SerializedName("show_id")
        private Integer showId;
        @SerializedName("updated")
        private String updated;
        @SerializedName("created")
        private String created;

        public Integer getCountryId() {
            return countryId;
        }

        public String getCreated() {
            return created;
        }

        public Integer getEpisodeId() {
            return episodeId;
        }

        public Integer getSeasonId() {
            return seasonId;
        }

        public Integer getShowId() {
            return showId;
        }

        public String getUpdated() {
            return updated;
        }

        public void setCountryId(Integer countryId) {
            this.countryId = countryId;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setEpisodeId(Integer episodeId) {
            this.episodeId = episodeId;
        }

        public void setSeasonId(Integer seasonId) {
            this.seasonId = seasonId;
        }

        public void setShowId(Integer showId) {
            this.showId = showId;
        }

        public void setUpdated(String updated) {
            this.updated = updated;
        }
    }

    /**
     * One episode in the playlist with its full metadata; it implements only Serializable, so it
     * cannot be passed where the app expects an Episode.
     */
    public static class Item implements Serializable {

        /**
         * An Integer, not a boolean, so callers compare its value themselves; it is null when
         * absent.
         */
        @SerializedName("is_free")
        private Integer isFree;
        /**
         * The three event fields are typed Object, so Gson stores a String, Double, map, list or
         * null depending on the JSON type sent.
         */
        @SerializedName("event_title")
        private Object eventTitle;
        @SerializedName("event_icon_url")
        private Object eventIconUrl;
        @SerializedName("event_link")
        private Object eventLink;
        /**
         * Null when absent, as is videos; the getters hand back the stored list without copying.
         */
        @SerializedName("countries")
        private List<Country> countries = null;
        @SerializedName("videos")
        private List<Video> videos = null;
        @SerializedName("duration")
        private Integer duration;
        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("updated")
        private String updated;
        @SerializedName("created")
        private String created;
        /**
         * Typed Object like storyEnUs below, while the zh_tw counterparts are Strings, so English
         * text needs a type check before use.
         */
        @SerializedName("description_en_us")
        private Object descriptionEnUs;
        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        @SerializedName("title_en_us")
        private String titleEnUs;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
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
        /**
         * Year arrives as a String, not a number, and is stored without parsing, like the date
         * fields.
         */
        @SerializedName("year")
        private String year;
        @SerializedName("license_end_date")
        private String licenseEndDate;
        @SerializedName("license_start_date")
        private String licenseStartDate;
        @SerializedName("story_en_us")
        private Object storyEnUs;
        @SerializedName("story_zh_tw")
        private String storyZhTw;
        @SerializedName("id")
        private Integer id;

        public List<Country> getCountries() {
            return countries;
        }

        public String getCreated() {
            return created;
        }

        public String getUpdated() {
            return updated;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public Object getDescriptionEnUs() {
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

        public List<Video> getVideos() {
            return videos;
        }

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
     * A video reference that carries only its id.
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
}
