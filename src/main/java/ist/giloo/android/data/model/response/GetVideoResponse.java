/*
 * Holds one video's details as Gson reads them from JSON: each field is filled from the key named
 * in its @SerializedName, and the inner classes mirror the nested objects and arrays of that
 * payload. The top-level object carries playback URLs, titles and descriptions in two locales, an
 * Episode object, lists of Episodes, Glossary and Subtitle entries, and a UserVideoProgress. Each
 * Episodes entry in turn holds a list of Video, and each Video can hold its own UserVideoProgress.
 * No method does more than read or assign one field, so nothing is validated, defaulted or
 * converted after parsing.
 */
package ist.giloo.android.data.model.response;

import ist.giloo.android.data.model.bean.Tag;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Every inner class is non-static, so code outside this class can only create one through an
 * existing instance, as in response.new Subtitle(); each inner instance keeps a reference to its
 * enclosing GetVideoResponse.
 */
public class GetVideoResponse {

    @SerializedName("cover_url")
    private String coverUrl;
    /**
     * Timestamps are kept as the raw strings from the JSON and are never parsed here, so any
     * format check or time-zone handling falls to the caller.
     */
    @SerializedName("created")
    private String created;
    /**
     * The dash, hls, vimeo and youtube URLs are separate fields; nothing in this class chooses
     * among them, and any one of them is null when its key is absent or null.
     */
    @SerializedName("dash_url")
    private String dashUrl;
    /**
     * Text fields come in en_us and zh_tw pairs that are filled independently; neither getter
     * falls back to the other locale when its own value is null.
     */
    @SerializedName("description_en_us")
    private String descriptionEnUs;
    @SerializedName("description_zh_tw")
    private String descriptionZhTw;
    /**
     * Boxed Integer, so an absent or null key leaves it null; assigning getDuration() straight to
     * an int then throws NullPointerException.
     */
    @SerializedName("duration")
    private Integer duration;
    /**
     * A single nested object under "episode", unlike "episodes" below, which is an array of
     * Episodes with a different set of fields.
     */
    @SerializedName("episode")
    private Episode episode;
    @SerializedName("episode_id")
    private Integer episodeId;
    /**
     * The explicit null matches the default, so a response without this key gives a null list
     * rather than an empty one; check for null before iterating.
     */
    @SerializedName("episodes")
    private List<Episodes> episodes = null;
    @SerializedName("glossary")
    private List<Glossary> glossary = null;
    @SerializedName("hls_url")
    private String hlsUrl;
    @SerializedName("id")
    private Integer id;
    /**
     * Three states: true, false, or null when the key is missing, so if (getIsDrm()) throws
     * NullPointerException on a response that omits is_drm.
     */
    @SerializedName("is_drm")
    private Boolean isDrm;
    /**
     * Kept as an opaque string; this class neither reads nor checks it.
     */
    @SerializedName("kks_playback_token")
    private String kksPlaybackToken;
    /**
     * Declared as Object, so Gson builds a generic value: a String, Double, Boolean, List, Map or
     * null, depending on the JSON. Callers must test the runtime type before casting.
     */
    @SerializedName("next_episode")
    private Object nextEpisode;
    @SerializedName("season_id")
    private Integer seasonId;
    @SerializedName("share_link")
    private String shareLink;
    @SerializedName("share_text")
    private String shareText;
    @SerializedName("show_id")
    private Integer showId;
    @SerializedName("subtitles")
    private List<Subtitle> subtitles = null;
    @SerializedName("title_en_us")
    private String titleEnUs;
    @SerializedName("title_zh_tw")
    private String titleZhTw;
    @SerializedName("type")
    private String type;
    @SerializedName("updated")
    private String updated;
    /**
     * Unlike the other keys, this one is camelCase; the JSON key must match it exactly, or the
     * field stays null.
     */
    @SerializedName("userVideoProgress")
    private UserVideoProgress userVideoProgress;
    @SerializedName("vimeo_url")
    private String vimeoUrl;
    /**
     * Year is a string, so sorting or comparing years needs an explicit parse by the caller.
     */
    @SerializedName("year")
    private String year;
    @SerializedName("youtube_url")
    private String youtubeUrl;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreated() {
        return created;
    }

    public String getDashUrl() {
        return dashUrl;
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing items changes this
     * response.
     */
    public List<Episodes> getEpisodes() {
        return episodes;
    }

    public List<Glossary> getGlossary() {
        return glossary;
    }

    public String getHlsUrl() {
        return hlsUrl;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Named getIsDrm rather than isDrm; it returns the boxed value, which can be null.
     */
    public Boolean getIsDrm() {
        return isDrm;
    }

    public String getKksPlaybackToken() {
        return kksPlaybackToken;
    }

    public Object getNextEpisode() {
        return nextEpisode;
    }

    public Integer getSeasonId() {
        return seasonId;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getShareText() {
        return shareText;
    }

    public Integer getShowId() {
        return showId;
    }

    public List<Subtitle> getSubtitles() {
        return subtitles;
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

    public UserVideoProgress getUserVideoProgress() {
        return userVideoProgress;
    }

    public String getVimeoUrl() {
        return vimeoUrl;
    }

    public String getYear() {
        return year;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDashUrl(String dashUrl) {
        this.dashUrl = dashUrl;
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

    /**
     * Stores the caller's list reference; later changes to that list show through getEpisodes.
     */
    public void setEpisodes(List<Episodes> episodes) {
        this.episodes = episodes;
    }

    public void setGlossary(List<Glossary> glossary) {
        this.glossary = glossary;
    }

    public void setHlsUrl(String hlsUrl) {
        this.hlsUrl = hlsUrl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsDrm(Boolean isDrm) {
        this.isDrm = isDrm;
    }

    public void setKksPlaybackToken(String kksPlaybackToken) {
        this.kksPlaybackToken = kksPlaybackToken;
    }

    /**
     * Takes any Object, so nothing here checks that the value has the shape Gson produced when
     * reading.
     */
    public void setNextEpisode(Object nextEpisode) {
        this.nextEpisode = nextEpisode;
    }

    public void setSeasonId(Integer seasonId) {
        this.seasonId = seasonId;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public void setShowId(Integer showId) {
        this.showId = showId;
    }

    /**
     * Like the other list setters, keeps the given reference instead of copying it.
     */
    public void setSubtitles(List<Subtitle> subtitles) {
        this.subtitles = subtitles;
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

    public void setUserVideoProgress(UserVideoProgress userVideoProgress) {
        this.userVideoProgress = userVideoProgress;
    }

    public void setVimeoUrl(String vimeoUrl) {
        this.vimeoUrl = vimeoUrl;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setYoutubeUrl(String youtubeUrl) {
        this.youtubeUrl = youtubeUrl;
    }

    /**
     * The "episode" object: free flag, license window, title and a list of TagsBean, each with its
     * own mapping record.
     */
    public class Episode {

        /**
         * Primitive int, so an absent or JSON-null is_free reads as 0 and cannot be told apart
         * from an explicit 0.
         */
        @SerializedName("is_free")
        private int isFree;
        @SerializedName("license_end_date")
        private String licenseEndDate;
        @SerializedName("license_start_date")
        private String licenseStartDate;
        /**
         * No initializer; a missing "tags" key leaves this null.
         */
        @SerializedName("tags")
        private List<TagsBean> tags;
        @SerializedName("title")
        private String title;

        /**
         * Returns 0 when the key was absent, since the field is a primitive.
         */
        public int getIsFree() {
            return isFree;
        }

        public String getLicenseEndDate() {
            return licenseEndDate;
        }

        public String getLicenseStartDate() {
            return licenseStartDate;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public void setIsFree(int isFree) {
            this.isFree = isFree;
        }

        public void setLicenseEndDate(String licenseEndDate) {
            this.licenseEndDate = licenseEndDate;
        }

        public void setLicenseStartDate(String licenseStartDate) {
            this.licenseStartDate = licenseStartDate;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Tag entry of the single Episode; it has a nested mapping object and a title, unlike the
         * imported Tag used by Episodes.
         */
        public class TagsBean {

            /**
             * One object per tag, not an array.
             */
            @SerializedName("tag_episode_maps")
            private TagEpisodeMapsBean tagEpisodeMaps;
            @SerializedName("title")
            private String title;

            public TagEpisodeMapsBean getTagEpisodeMaps() {
                return tagEpisodeMaps;
            }

            public String getTitle() {
                return title;
            }

            public void setTagEpisodeMaps(TagEpisodeMapsBean tagEpisodeMaps) {
                this.tagEpisodeMaps = tagEpisodeMaps;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Mapping record tying a tag to an episode, season and show with a rank; all ids are
             * primitive ints.
             */
            public class TagEpisodeMapsBean {

                @SerializedName("created_at")
                private String createdAt;
                /**
                 * Each int field here reads as 0 when its key is absent or null, so 0 cannot mark
                 * "no id" reliably.
                 */
                @SerializedName("episode_id")
                private int episodeId;
                /**
                 * Rank is stored as given; nothing in this class sorts tags by it.
                 */
                @SerializedName("rank")
                private int rank;
                @SerializedName("season_id")
                private int seasonId;
                @SerializedName("show_id")
                private int showId;
                @SerializedName("tag_id")
                private int tagId;
                @SerializedName("updated_at")
                private String updatedAt;

                public String getCreatedAt() {
                    return createdAt;
                }

                public int getEpisodeId() {
                    return episodeId;
                }

                public int getRank() {
                    return rank;
                }

                public int getSeasonId() {
                    return seasonId;
                }

                public int getShowId() {
                    return showId;
                }

                public int getTagId() {
                    return tagId;
                }

                public String getUpdatedAt() {
                    return updatedAt;
                }

                public void setCreatedAt(String createdAt) {
                    this.createdAt = createdAt;
                }

                public void setEpisodeId(int episodeId) {
                    this.episodeId = episodeId;
                }

                public void setRank(int rank) {
                    this.rank = rank;
                }

                public void setSeasonId(int seasonId) {
                    this.seasonId = seasonId;
                }

                public void setShowId(int showId) {
                    this.showId = showId;
                }

                public void setTagId(int tagId) {
                    this.tagId = tagId;
                }

                public void setUpdatedAt(String updatedAt) {
                    this.updatedAt = updatedAt;
                }
            }
        }
    }

    /**
     * One element of the "episodes" array: a fuller episode record with release and license dates,
     * tags and its own videos.
     */
    public class Episodes {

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
        /**
         * The three event fields are typed Object, so each holds whatever generic value Gson
         * builds, often null, and needs a type check before use.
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
         * Boxed Integer here, unlike Episode.isFree, so a missing key gives null instead of 0.
         */
        @SerializedName("is_free")
        private Integer isFree;
        @SerializedName("license_end_date")
        private String licenseEndDate;
        @SerializedName("license_start_date")
        private String licenseStartDate;
        /**
         * Null when absent; compare with equals or unbox only after a null check.
         */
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
        /**
         * Uses the shared Tag bean from the bean package, not the TagsBean nested under Episode.
         */
        @SerializedName("tags")
        private List<Tag> tags = null;
        @SerializedName("title_en_us")
        private String titleEnUs;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
        @SerializedName("updated")
        private String updated;
        /**
         * Videos of this episode; null, not empty, when the key is missing.
         */
        @SerializedName("videos")
        private List<Video> videos = null;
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

        /**
         * Returns the live list; changes made through it alter this episode.
         */
        public List<Video> getVideos() {
            return videos;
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
     * One glossary entry with a timecode and two-locale title and content, read as given from the
     * JSON.
     */
    public class Glossary {

        @SerializedName("content_en_us")
        private String contentEnUs;
        @SerializedName("content_zh_tw")
        private String contentZhTw;
        @SerializedName("id")
        private Integer id;
        /**
         * Boxed Integer; null when absent, so unboxing without a check throws
         * NullPointerException.
         */
        @SerializedName("timecode")
        private Integer timecode;
        @SerializedName("title_en_us")
        private String titleEnUs;
        @SerializedName("title_zh_tw")
        private String titleZhTw;

        public String getContentEnUs() {
            return contentEnUs;
        }

        public String getContentZhTw() {
            return contentZhTw;
        }

        public Integer getId() {
            return id;
        }

        public Integer getTimecode() {
            return timecode;
        }

        public String getTitleEnUs() {
            return titleEnUs;
        }

        public String getTitleZhTw() {
            return titleZhTw;
        }

        public void setContentEnUs(String contentEnUs) {
            this.contentEnUs = contentEnUs;
        }

        public void setContentZhTw(String contentZhTw) {
            this.contentZhTw = contentZhTw;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setTimecode(Integer timecode) {
            this.timecode = timecode;
        }

        public void setTitleEnUs(String titleEnUs) {
            this.titleEnUs = titleEnUs;
        }

        public void setTitleZhTw(String titleZhTw) {
            this.titleZhTw = titleZhTw;
        }
    }

    /**
     * One subtitle track: id, source language and the URL of its file.
     */
    public class Subtitle {

        @SerializedName("id")
        private Integer id;
        /**
         * The language string is kept as sent and not matched against any list here.
         */
        @SerializedName("src_lang")
        private String srcLang;
        @SerializedName("subtitle_url")
        private String subtitleUrl;

        public Integer getId() {
            return id;
        }

        public String getSrcLang() {
            return srcLang;
        }

        public String getSubtitleUrl() {
            return subtitleUrl;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setSrcLang(String srcLang) {
            this.srcLang = srcLang;
        }

        public void setSubtitleUrl(String subtitleUrl) {
            this.subtitleUrl = subtitleUrl;
        }
    }

    /**
     * Wraps one timecode; the same inner class serves both the top-level response and each Video.
     */
    public class UserVideoProgress {

        /**
         * Null when the key is missing or the wrapper object holds no value.
         */
        @SerializedName("timecode")
        private Integer timecode;

        public Integer getTimecode() {
            return timecode;
        }

        public void setTimecode(Integer timecode) {
            this.timecode = timecode;
        }
    }

    /**
     * A video listed under an Episodes entry; it shares many keys with the top-level response but
     * has no DRM flag, playback token, subtitles or glossary.
     */
    public class Video {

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
        @SerializedName("type")
        private String type;
        @SerializedName("updated")
        private String updated;
        /**
         * Each Video carries its own progress object, separate from the one on the top-level
         * response.
         */
        @SerializedName("userVideoProgress")
        private UserVideoProgress userVideoProgress;
        @SerializedName("vimeo_url")
        private String vimeoUrl;
        @SerializedName("year")
        private String year;
        @SerializedName("youtube_url")
        private String youtubeUrl;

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

        public String getUpdated() {
            return updated;
        }

        public UserVideoProgress getUserVideoProgress() {
            return userVideoProgress;
        }

        public String getVimeoUrl() {
            return vimeoUrl;
        }

        public String getYear() {
            return year;
        }

        public String getYoutubeUrl() {
            return youtubeUrl;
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

        public void setUpdated(String updated) {
            this.updated = updated;
        }

        /**
         * Stores the given reference; the same UserVideoProgress may then be shared with other
         * objects.
         */
        public void setUserVideoProgress(UserVideoProgress userVideoProgress) {
            this.userVideoProgress = userVideoProgress;
        }

        public void setVimeoUrl(String vimeoUrl) {
            this.vimeoUrl = vimeoUrl;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public void setYoutubeUrl(String youtubeUrl) {
            this.youtubeUrl = youtubeUrl;
        }
    }
}
