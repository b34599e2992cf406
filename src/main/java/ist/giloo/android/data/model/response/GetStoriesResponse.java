/*
 * Holds one parsed list response of stories: a data array of flat Story records plus a total
 * count, each filled by Gson from the key named in @SerializedName. A missing or null key leaves
 * its field null, including data and total themselves. Each Story is standalone, with no nested
 * lists, and carries seasonId and showId as plain numbers rather than references.
 */
package ist.giloo.android.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Container for the story list; the class never compares total with data.size(), so code must not
 * assume the two are equal.
 */
public class GetStoriesResponse {

    /**
     * The Story list in JSON order, stored and returned by reference; null when the data key is
     * missing, so check it before iterating.
     */
    @SerializedName("data")
    private List<Story> data = null;
    @SerializedName("total")
    private Integer total;

    public List<Story> getData() {
        return data;
    }

    /**
     * Returns total boxed; unboxing a null total to int throws NullPointerException.
     */
    public Integer getTotal() {
        return total;
    }

    public void setData(List<Story> data) {
        this.data = data;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Flat story record whose keys are a subset of GetShowResponse.Episode's scalar keys, but it
     * is a separate class, so a key added to one is not read by the other; storyEnUs is a String
     * here, so a JSON object or array under that key makes Gson fail on the whole response.
     */
    public static class Story {

        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("created")
        private String created;
        @SerializedName("description_en_us")
        private String descriptionEnUs;
        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        @SerializedName("duration")
        private Integer duration;
        @SerializedName("id")
        private Integer id;
        @SerializedName("license_end_date")
        private String licenseEndDate;
        @SerializedName("license_start_date")
        private String licenseStartDate;
        /**
         * rating and duration are boxed Integers with no range check, and null when absent.
         */
        @SerializedName("rating")
        private Integer rating;
        /**
         * Release and license dates are raw strings; nothing here parses them or checks that a
         * start date comes before its end date.
         */
        @SerializedName("release_end_date")
        private String releaseEndDate;
        @SerializedName("release_start_date")
        private String releaseStartDate;
        /**
         * seasonId and showId are numeric ids only; a Story keeps no reference to any season or
         * show object.
         */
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
        @SerializedName("updated")
        private String updated;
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
