/*
 * Maps a tag-related episode API reply onto Java objects for Gson, with each field bound to the
 * JSON key named in its SerializedName annotation. The outer object holds the reply envelope
 * (code, message, status) and a list of Datum entries. Each Datum is one episode record that also
 * fulfils the Episode interface, so callers can handle these entries through that shared type. No
 * parsing or validation happens here: every value is kept as the raw String or Integer the JSON
 * supplies.
 */
package ist.giloo.android.data.model.response;

import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.bean.Festival;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetTagsEpisodeResponse {

    /**
     * Boxed Integer rather than int, so a missing or JSON null "code" reads back as null instead
     * of 0.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;
    /**
     * Stays null when the key is absent or JSON null; an empty JSON array gives an empty list
     * instead, so callers should check for both.
     */
    @SerializedName("data")
    private List<Datum> data = null;

    public Integer getCode() {
        return code;
    }

    public List<Datum> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Gson fills fields by reflection rather than through these setters; the setters only serve
     * code that builds or alters a response by hand.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Only getters marked Override come from Episode; the rest, such as the description, rating
     * and tag getters, are reachable only through this concrete type. Every field is a String or
     * an Integer, so Java serialization of a Datum needs nothing beyond implementing Serializable.
     */
    public static class Datum implements Episode, Serializable{

        @SerializedName("cover_url")
        private String coverUrl;
        /**
         * Timestamps stay as the server's strings; nothing here parses them, so any date logic
         * must handle the format itself.
         */
        @SerializedName("created")
        private String created;
        /**
         * Passed through as received; no entry is filtered out here based on this value.
         */
        @SerializedName("deleted")
        private Integer deleted;
        /**
         * Text comes in a plain form plus en_us and zh_tw variants under separate keys, and
         * nothing here picks one or falls back between them.
         */
        @SerializedName("description_en_us")
        private String descriptionEnUs;
        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        @SerializedName("duration")
        private Integer duration;
        /**
         * Kept apart from "id": both keys are mapped, and getId (the Episode accessor) returns
         * "id", not this value.
         */
        @SerializedName("episode_id")
        private Integer episodeId;
        @SerializedName("id")
        private Integer id;
        /**
         * Only the end date is exposed through Episode; the start date has no Override.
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
        @SerializedName("story")
        private String story;
        @SerializedName("story_en_us")
        private String storyEnUs;
        @SerializedName("story_zh_tw")
        private String storyZhTw;
        @SerializedName("tag_id")
        private Integer tagId;
        @SerializedName("title")
        private String title;
        @SerializedName("title_en_us")
        private String titleEnUs;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
        @SerializedName("updated")
        private String updated;
        /**
         * Year is held as text, not a number, so comparing years needs an explicit conversion.
         */
        @SerializedName("year")
        private String year;

        @Override
        public String getCoverUrl() {
            return coverUrl;
        }

        public String getCreated() {
            return created;
        }

        public Integer getDeleted() {
            return deleted;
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

        public Integer getEpisodeId() {
            return episodeId;
        }

        /**
         * No festivals key is mapped for this record, so this always returns null and never an
         * empty list; Episode callers must handle null here.
         */
        @Override
        public List<Festival> getFestivals() {
            return null;
        }

        @Override
        public Integer getId() {
            return id;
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

        /**
         * Unlike the zh_tw story, this English variant is not part of Episode.
         */
        public String getStoryEnUs() {
            return storyEnUs;
        }

        @Override
        public String getStoryZhTw() {
            return storyZhTw;
        }

        /**
         * Tag id of the entry as sent by the server; nothing here checks it against the tag that
         * was requested.
         */
        public Integer getTagId() {
            return tagId;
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

        public void setDeleted(Integer deleted) {
            this.deleted = deleted;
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

        public void setEpisodeId(Integer episodeId) {
            this.episodeId = episodeId;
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

        public void setTagId(Integer tagId) {
            this.tagId = tagId;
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
}
