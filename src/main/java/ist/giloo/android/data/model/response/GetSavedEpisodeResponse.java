/*
 * Maps the JSON body of a saved-episodes reply into Java objects through Gson, which fills each
 * field from the key named in its @SerializedName annotation. The top level holds a total and a
 * list of Datum entries. Each Datum implements Episode and carries a list of Playlist entries, and
 * each Playlist holds one PlaylistEpisodeMaps record. No type does work beyond holding values:
 * timestamps stay as raw strings, keys absent from the JSON leave their fields null, and every
 * setter simply overwrites its field.
 */
package ist.giloo.android.data.model.response;

import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.bean.Festival;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds this through the implicit no-argument constructor, so the field initializers run
 * first and any key the JSON lacks leaves its field at that initial value.
 */
public class GetSavedEpisodeResponse {

    /**
     * Read exactly as sent; nothing compares it with the size of data, so it can differ from
     * data.size().
     */
    @SerializedName("total")
    private Integer total;
    /**
     * Stays null, not empty, when the JSON has no "data" key or sends null for it, so callers must
     * null-check before iterating.
     */
    @SerializedName("data")
    private List<Datum> data = null;

    /**
     * Returns the list held in the field rather than a copy, so a caller's changes to it show up
     * in later calls.
     */
    public List<Datum> getData() {
        return data;
    }

    public Integer getTotal() {
        return total;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Maps a single JSON object, not an array; if the reply sent an array under
     * "playlist_episode_maps", Gson would fail to parse the whole reply.
     */
    public static class PlaylistEpisodeMaps {

        /**
         * Timestamps are kept as the raw JSON strings; no format is checked when they are read or
         * set.
         */
        @SerializedName("created")
        private String created;
        @SerializedName("episode_id")
        private Integer episodeId;
        @SerializedName("playlist_id")
        private Integer playlistId;
        /**
         * Boxed so that a missing rank stays null rather than becoming 0; unboxing a null rank
         * into an int throws NullPointerException.
         */
        @SerializedName("rank")
        private Integer rank;
        @SerializedName("updated")
        private String updated;

        public String getCreated() {
            return created;
        }

        public Integer getEpisodeId() {
            return episodeId;
        }

        public Integer getPlaylistId() {
            return playlistId;
        }

        public Integer getRank() {
            return rank;
        }

        public String getUpdated() {
            return updated;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setEpisodeId(Integer episodeId) {
            this.episodeId = episodeId;
        }

        public void setPlaylistId(Integer playlistId) {
            this.playlistId = playlistId;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
        }

        public void setUpdated(String updated) {
            this.updated = updated;
        }

    }

    /**
     * One playlist entry from a Datum's "playlists" array.
     */
    public static class Playlist {

        @SerializedName("created")
        private String created;
        /**
         * Typed as Object, so Gson chooses the Java type from the JSON value: a string becomes
         * String, a number Double, a boolean Boolean, an object a Map and an array a List. Callers
         * must check the type before casting.
         */
        @SerializedName("description_en_us")
        private Object descriptionEnUs;
        /**
         * Same Object typing as descriptionEnUs.
         */
        @SerializedName("description_zh_tw")
        private Object descriptionZhTw;
        @SerializedName("id")
        private Integer id;
        /**
         * One link record for this playlist, typed as described on PlaylistEpisodeMaps.
         */
        @SerializedName("playlist_episode_maps")
        private PlaylistEpisodeMaps playlistEpisodeMaps;
        /**
         * Both titles use the same Object typing as the descriptions, so they are not guaranteed
         * to be strings.
         */
        @SerializedName("title_en_us")
        private Object titleEnUs;
        @SerializedName("title_zh_tw")
        private Object titleZhTw;
        /**
         * Kept as the raw string; no set of allowed values is checked.
         */
        @SerializedName("type")
        private String type;
        @SerializedName("updated")
        private String updated;
        @SerializedName("user_id")
        private Integer userId;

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

        public PlaylistEpisodeMaps getPlaylistEpisodeMaps() {
            return playlistEpisodeMaps;
        }

        public Object getTitleEnUs() {
            return titleEnUs;
        }

        public Object getTitleZhTw() {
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

        public void setPlaylistEpisodeMaps(PlaylistEpisodeMaps playlistEpisodeMaps) {
            this.playlistEpisodeMaps = playlistEpisodeMaps;
        }

        public void setTitleEnUs(Object titleEnUs) {
            this.titleEnUs = titleEnUs;
        }

        public void setTitleZhTw(Object titleZhTw) {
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

    public static class Datum implements Episode {

        /**
         * Always returns null, whatever the reply holds, because no festivals key is mapped;
         * callers must null-check before iterating the result.
         */
        @Override
        public List<Festival> getFestivals() {
            return null;
        }

        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("created")
        private String created;
        @SerializedName("description_en_us")
        private String descriptionEnUs;
        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        /**
         * Null when the key is absent; the number is stored as sent with no conversion.
         */
        @SerializedName("duration")
        private Integer duration;
        @SerializedName("id")
        private Integer id;
        /**
         * Both license dates are raw strings; nothing checks their format or that the start comes
         * before the end.
         */
        @SerializedName("license_end_date")
        private String licenseEndDate;
        @SerializedName("license_start_date")
        private String licenseStartDate;
        /**
         * Null when the key is missing; each element is a Playlist built by Gson as described
         * above.
         */
        @SerializedName("playlists")
        private List<Playlist> playlists = null;
        @SerializedName("rating")
        private Integer rating;
        /**
         * The release dates are raw strings, with the same lack of checks as the license dates.
         */
        @SerializedName("release_end_date")
        private String releaseEndDate;
        @SerializedName("release_start_date")
        private String releaseStartDate;
        @SerializedName("season_id")
        private Integer seasonId;
        @SerializedName("show_id")
        private Integer showId;
        /**
         * The plain story sits next to its en_us and zh_tw variants; nothing here falls back from
         * one to another when a variant is null.
         */
        @SerializedName("story")
        private String story;
        @SerializedName("story_en_us")
        private String storyEnUs;
        @SerializedName("story_zh_tw")
        private String storyZhTw;
        /**
         * The titles follow the same pattern as story: three separate fields with no fallback
         * between them.
         */
        @SerializedName("title")
        private String title;
        @SerializedName("title_en_us")
        private String titleEnUs;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
        @SerializedName("updated")
        private String updated;
        /**
         * Held as a String; Gson reads a numeric JSON value into it as its text, so callers parse
         * it if they need a number.
         */
        @SerializedName("year")
        private String year;
        /**
         * The explicit null keeps three states: true, false, and null when the reply omits
         * "is_saved". Unboxing null into a boolean throws.
         */
        @SerializedName("is_saved")
        private Boolean isSaved = null;
        @SerializedName("is_loved")
        private Boolean isLoved = null;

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

        public Integer getDuration() {
            return duration;
        }

        public Integer getId() {
            return id;
        }

        /**
         * Returns the raw license end string unchanged, or null if the key was absent.
         */
        @Override
        public String getLicenseEndDate() { return licenseEndDate; }

        public String getLicenseStartDate() {
            return licenseStartDate;
        }

        public List<Playlist> getPlaylists() {
            return playlists;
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

        public String getStory() {
            return story;
        }

        public String getStoryEnUs() {
            return storyEnUs;
        }

        public String getStoryZhTw() {
            return storyZhTw;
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

        public String getUpdated() {
            return updated;
        }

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

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLicenseEndDate(String licenseEndDate) {
            this.licenseEndDate = licenseEndDate;
        }

        public void setLicenseStartDate(String licenseStartDate) {
            this.licenseStartDate = licenseStartDate;
        }

        public void setPlaylists(List<Playlist> playlists) {
            this.playlists = playlists;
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

        /**
         * Named getSaved rather than isSaved and returns the boxed value, so null means the reply
         * gave no is_saved value.
         */
        public Boolean getSaved() {
            return isSaved;
        }

        /**
         * Changes only this object's field.
         */
        public void setSaved(Boolean saved) {
            isSaved = saved;
        }

        /**
         * Like getSaved, returns null when the reply omitted "is_loved".
         */
        public Boolean getLoved() {
            return isLoved;
        }

        public void setLoved(Boolean loved) {
            isLoved = loved;
        }
    }

}
