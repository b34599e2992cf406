/*
 * Gson target for a watch-history reply. The top level carries code, message and status next to a
 * list of Datum entries; each Datum may embed one Episode and a list of UserVideoProgress records,
 * and @SerializedName ties every field to its snake_case JSON key. Gson writes the private fields
 * directly by reflection, so the setters serve only code that builds or edits these objects by
 * hand. Numbers are boxed Integers and times are plain Strings, so any key absent from the JSON
 * leaves null rather than zero, and callers must parse date strings themselves.
 */
package ist.giloo.android.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested types implement Serializable; the outer response does not, so a single Datum can
 * be Java-serialized but this wrapper cannot.
 */
public class GetWatchHistoryResponse {

    /**
     * Boxed, so null when the reply omits it; nothing here checks it against status or message.
     */
    @SerializedName("code")
    private Integer code;

    /**
     * Stays null, not empty, when the JSON has no data key or sends null, so check before
     * iterating; when present, Gson fills a List field with an ArrayList.
     */
    @SerializedName("data")
    private List<Datum> data = null;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private String status;

    public Integer getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this response.
     */
    public List<Datum> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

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
     * One progress record for a user and video; timecode is a raw Integer with no unit conversion
     * here, and the created and updated values stay unparsed strings.
     */
    public static class UserVideoProgress  implements Serializable {

        @SerializedName("created")
        private String created;

        @SerializedName("deleted")
        private Integer deleted;

        /**
         * Typed Object so it takes any JSON value: Gson yields null, a String, a Boolean, a Double
         * for numbers, a List or a Map, and callers must test the type before casting.
         */
        @SerializedName("flag")
        private Object flag;

        @SerializedName("timecode")
        private Integer timecode;

        /**
         * The JSON key is updated_at while the field and accessors say updated; renaming the field
         * keeps the mapping, but changing the annotation string stops the value from being read.
         */
        @SerializedName("updated_at")
        private String updated;

        @SerializedName("user_id")
        private Integer userId;

        @SerializedName("video_id")
        private Integer videoId;

        public String getCreated() {
            return created;
        }

        public Integer getDeleted() {
            return deleted;
        }

        public Object getFlag() {
            return flag;
        }

        /**
         * May return null when the key was absent; unboxing that into an int throws
         * NullPointerException.
         */
        public Integer getTimecode() {
            return timecode;
        }

        public String getUpdated() {
            return updated;
        }

        public Integer getUserId() {
            return userId;
        }

        public Integer getVideoId() {
            return videoId;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public void setDeleted(Integer deleted) {
            this.deleted = deleted;
        }

        public void setFlag(Object flag) {
            this.flag = flag;
        }

        public void setTimecode(Integer timecode) {
            this.timecode = timecode;
        }

        public void setUpdated(String updated) {
            this.updated = updated;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public void setVideoId(Integer videoId) {
            this.videoId = videoId;
        }
    }

    /**
     * One watch-history entry. It repeats several episode fields at its own level (duration,
     * season and show ids, both titles) and also embeds the full Episode; nothing here keeps the
     * two copies in step. Serializing a Datum also serializes its Episode and the progress list's
     * elements, so those types are Serializable too.
     */
    public static class Datum implements Serializable {

        @SerializedName("cover_url")
        private String coverUrl;

        /**
         * Text comes in two language variants, en_us and zh_tw, held as separate fields with no
         * fallback between them, so either may be null on its own.
         */
        @SerializedName("description_en_us")
        private String descriptionEnUs;

        @SerializedName("description_zh_tw")
        private String descriptionZhTw;

        @SerializedName("duration")
        private Integer duration;

        /**
         * Parsed from a nested JSON object; null when the key is missing or JSON null, so guard
         * before calling its getters.
         */
        @SerializedName("episode")
        private Episode episode;

        @SerializedName("episode_id")
        private Integer episodeId;

        @SerializedName("id")
        private Integer id;

        @SerializedName("season_id")
        private Integer seasonId;

        @SerializedName("show_id")
        private Integer showId;

        @SerializedName("title_en_us")
        private String titleEnUs;

        @SerializedName("title_zh_tw")
        private String titleZhTw;

        /**
         * A free-form String; this class enforces no set of allowed values.
         */
        @SerializedName("type")
        private String type;

        /**
         * Zero, one or many progress records per entry; null when absent rather than empty.
         */
        @SerializedName("user_video_progresses")
        private List<UserVideoProgress> userVideoProgresses = null;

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

        public Episode getEpisode() {
            return episode;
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

        public String getTitleEnUs() {
            return titleEnUs;
        }

        public String getTitleZhTw() {
            return titleZhTw;
        }

        public String getType() {
            return type;
        }

        public List<UserVideoProgress> getUserVideoProgresses() {
            return userVideoProgresses;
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

        public void setEpisode(Episode episode) {
            this.episode = episode;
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

        public void setTitleEnUs(String titleEnUs) {
            this.titleEnUs = titleEnUs;
        }

        public void setTitleZhTw(String titleZhTw) {
            this.titleZhTw = titleZhTw;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Replaces the list reference; if the Datum is later serialized, the list passed in must
         * itself be Serializable.
         */
        public void setUserVideoProgresses(List<UserVideoProgress> userVideoProgresses) {
            this.userVideoProgresses = userVideoProgresses;
        }
    }

    /**
     * Full episode record embedded in a Datum; besides repeated ids and titles it carries license
     * and release windows, a rating and a year, with every date kept as a raw string.
     */
    public static class Episode implements Serializable {

        @SerializedName("cover_url")
        private String coverUrl;

        /**
         * Read from created_at but exposed as getCreated/setCreated; updated_at and updated split
         * the same way below.
         */
        @SerializedName("created_at")
        private String created;

        @SerializedName("description_en_us")
        private String descriptionEnUs;

        @SerializedName("description_zh_tw")
        private String descriptionZhTw;

        @SerializedName("duration")
        private Integer duration;

        @SerializedName("id")
        private Integer id;

        /**
         * License and release start and end values are never compared or parsed here, so any
         * date-range check must parse these strings first.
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

        @SerializedName("updated_at")
        private String updated;

        /**
         * A String, not an Integer, so it keeps the JSON text as sent; Gson's string reading also
         * accepts a JSON number, giving its decimal text.
         */
        @SerializedName("year")
        private String year;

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

        public void setUpdated(String updated) {
            this.updated = updated;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

}
