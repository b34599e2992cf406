/*
 * Maps a JSON playlist listing into plain Java objects that Gson fills by field name through the
 * @SerializedName keys, with a page of Datum playlists under "data" plus a "total" count. Each
 * Datum carries its episodes as PlayListByType entries under "items", and each entry can hold
 * Festival records, each with a single Award. Datum, PlayListByType, Festival and Award implement
 * the app's bean interfaces, so the rest of the app reads them through Playlist, Episode, Festival
 * and Award. The list getters behind those interfaces return fresh copies and never null. Other
 * getters and setters only read or write a field and do no checks.
 */
package ist.giloo.android.data.model.response;

import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.bean.Playlist;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level wrapper for one response, holding no state beyond the two JSON fields and doing no
 * work of its own.
 */
public class GetPlayListByTypeResponse {
    /**
     * Stays null when the JSON has no "data" key, because Gson only assigns fields present in the
     * input, so callers must check before iterating.
     */
    @SerializedName("data")
    private List<Datum> data = null;
    /**
     * Taken as sent, not computed from data.size(), so it can differ from the number of entries
     * actually held; it is null when the key is missing.
     */
    @SerializedName("total")
    private Integer total;

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One playlist; static so Gson and Java serialization can create it without an enclosing
     * GetPlayListByTypeResponse instance.
     */
    public static class Datum implements Playlist, Serializable {
        @SerializedName("id")
        private Integer id;
        /**
         * A primitive, so a missing or absent "is_following" leaves it false rather than null.
         */
        @SerializedName("is_following")
        private boolean follow;
        @SerializedName("following_count")
        private Integer followingCount;
        /**
         * The localized title and description pairs are kept separately from the plain "title",
         * and nothing here picks one over another.
         */
        @SerializedName("description_en_us")
        private String descriptionEnUs;
        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        @SerializedName("title_en_us")
        private String titleEnUs;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
        @SerializedName("title")
        private String title;

        @SerializedName("type")
        private String type;
        @SerializedName("user_id")
        private Integer userId;
        @SerializedName("created")
        private String created;
        @SerializedName("updated")
        private String updated;
        /**
         * Filled from the JSON "episodes" key, but getEpisodes builds its result from items, not
         * from this list.
         */
        @SerializedName("episodes")
        private List<PlayListByType> episodes = null;
        /**
         * The list that getEpisodes exposes; null when the key is absent.
         */
        @SerializedName("items")
        private List<PlayListByType> items = null;

        @Override
        public Integer getId() {
            return id;
        }

        @Override
        public Integer getFollowingCount() {
            return followingCount;
        }

        @Override
        public void setFollowingCount(Integer followingCount) {
            this.followingCount = followingCount;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getDescriptionEnUs() {
            return descriptionEnUs;
        }

        public void setDescriptionEnUs(String descriptionEnUs) {
            this.descriptionEnUs = descriptionEnUs;
        }

        public String getDescriptionZhTw() {
            return descriptionZhTw;
        }

        public void setDescriptionZhTw(String descriptionZhTw) {
            this.descriptionZhTw = descriptionZhTw;
        }

        @Override
        public String getTitleEnUs() {
            return titleEnUs;
        }

        public void setTitleEnUs(String titleEnUs) {
            this.titleEnUs = titleEnUs;
        }

        @Override
        public String getTitleZhTw() {
            return titleZhTw;
        }

        public void setTitleZhTw(String titleZhTw) {
            this.titleZhTw = titleZhTw;
        }

        @Override
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getUpdated() {
            return updated;
        }

        public void setUpdated(String updated) {
            this.updated = updated;
        }

        public List<PlayListByType> getItems() {
            return items;
        }

        public void setItems(List<PlayListByType> items) {
            this.items = items;
        }

        // Episodes are served from the "items" list
        @Override
        public List<Episode> getEpisodes() {
            // Copies items into a new ArrayList typed as Episode, which compiles because
            // PlayListByType implements Episode; changes to the returned list do not touch items.
            if (items != null) {
                return new ArrayList<>(items);
            }
            // An absent items list yields an empty list, so callers of getEpisodes never need a
            // null check.
            return new ArrayList<>();
        }

        /**
         * Writes only the episodes field, so a list passed here does not change what getEpisodes
         * returns; use setItems for that.
         */
        public void setEpisodes(List<PlayListByType> episodes) {
            this.episodes = episodes;
        }

        /**
         * isFollow and isFollowing read the same field; isFollowing boxes it into a Boolean and is
         * never null.
         */
        public boolean isFollow() {
            return follow;
        }

        public void setFollow(boolean follow) {
            this.follow = follow;
        }

        @Override
        public Boolean isFollowing() {
            return follow;
        }

        @Override
        public void setFollowing(Boolean following) {
            // Auto-unboxing into the primitive field means a null argument throws
            // NullPointerException.
            follow = following;
        }

    }

    /**
     * One episode in a playlist; fields without setters, such as licenseEndDate, are still filled
     * by Gson, which writes fields directly by reflection.
     */
    public static class PlayListByType implements Episode, Serializable {
        @SerializedName("duration")
        private Integer duration;
        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("updated")
        private String updated;
        @SerializedName("created")
        private String created;
        /**
         * Typed Object, so Gson stores whatever JSON type arrives: a String for text, a Double for
         * numbers, a map for objects, a list for arrays, or null.
         */
        @SerializedName("description_en_us")
        private Object descriptionEnUs;
        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        @SerializedName("title_en_us")
        private String titleEnUs;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
        @SerializedName("title")
        private String title;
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
        @SerializedName("year")
        private String year;
        @SerializedName("license_end_date")
        private String licenseEndDate;
        @SerializedName("license_start_date")
        private String licenseStartDate;
        @SerializedName("story")
        private String story;
        /**
         * Typed Object like descriptionEnUs, unlike the String storyZhTw, so callers must check
         * the runtime type before treating it as text.
         */
        @SerializedName("story_en_us")
        private Object storyEnUs;
        @SerializedName("story_zh_tw")
        private String storyZhTw;
        @SerializedName("id")
        private Integer id;
        /**
         * A single object, not a list, linking this episode to its playlist with a rank.
         */
        @SerializedName("playlist_episode_maps")
        private PlayListByTypeMaps playlistEpisodeMaps;
        /**
         * Each video carries only an id.
         */
        @SerializedName("videos")
        private List<PlayListByTypeVideo> videos = null;
        /**
         * Holds the nested Festival class, which getFestivals widens to the bean Festival
         * interface.
         */
        @SerializedName("festivals")
        private List<Festival> festivals = null;

        @Override
        public Integer getDuration() {
            return duration;
        }

        public void setDuration(Integer duration) {
            this.duration = duration;
        }

        @Override
        public String getLicenseEndDate() {
            return licenseEndDate;
        }

        @Override
        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getUpdated() {
            return updated;
        }

        public void setUpdated(String updated) {
            this.updated = updated;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public Object getDescriptionEnUs() {
            return descriptionEnUs;
        }

        public void setDescriptionEnUs(Object descriptionEnUs) {
            this.descriptionEnUs = descriptionEnUs;
        }

        public String getDescriptionZhTw() {
            return descriptionZhTw;
        }

        public void setDescriptionZhTw(String descriptionZhTw) {
            this.descriptionZhTw = descriptionZhTw;
        }

        @Override
        public String getTitleEnUs() {
            return titleEnUs;
        }

        public void setTitleEnUs(String titleEnUs) {
            this.titleEnUs = titleEnUs;
        }

        @Override
        public String getTitleZhTw() {
            return titleZhTw;
        }

        public void setTitleZhTw(String titleZhTw) {
            this.titleZhTw = titleZhTw;
        }

        @Override
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Integer getRating() {
            return rating;
        }

        public void setRating(Integer rating) {
            this.rating = rating;
        }

        public String getReleaseEndDate() {
            return releaseEndDate;
        }

        public void setReleaseEndDate(String releaseEndDate) {
            this.releaseEndDate = releaseEndDate;
        }

        public String getReleaseStartDate() {
            return releaseStartDate;
        }

        public void setReleaseStartDate(String releaseStartDate) {
            this.releaseStartDate = releaseStartDate;
        }

        public Integer getSeasonId() {
            return seasonId;
        }

        public void setSeasonId(Integer seasonId) {
            this.seasonId = seasonId;
        }

        @Override
        public Integer getShowId() {
            return showId;
        }

        public void setShowId(Integer showId) {
            this.showId = showId;
        }

        @Override
        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getLicenseStartDate() {
            return licenseStartDate;
        }

        public void setLicenseStartDate(String licenseStartDate) {
            this.licenseStartDate = licenseStartDate;
        }

        @Override
        public String getStory() {
            return story;
        }

        public void setStory(String story) {
            this.story = story;
        }

        public Object getStoryEnUs() {
            return storyEnUs;
        }

        public void setStoryEnUs(Object storyEnUs) {
            this.storyEnUs = storyEnUs;
        }

        @Override
        public String getStoryZhTw() {
            return storyZhTw;
        }

        public void setStoryZhTw(String storyZhTw) {
            this.storyZhTw = storyZhTw;
        }

        @Override
        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public PlayListByTypeMaps getPlaylistEpisodeMaps() {
            return playlistEpisodeMaps;
        }

        public void setPlaylistEpisodeMaps(PlayListByTypeMaps playlistEpisodeMaps) {
            this.playlistEpisodeMaps = playlistEpisodeMaps;
        }

        public List<PlayListByTypeVideo> getVideos() {
            return videos;
        }

        public void setVideos(List<PlayListByTypeVideo> videos) {
            this.videos = videos;
        }

        @Override
        public List<ist.giloo.android.data.model.bean.Festival> getFestivals() {
            // Copies into a new list of the bean Festival type, allowed because the nested
            // Festival implements it; the stored list is left untouched.
            if (festivals != null) return new ArrayList<>(festivals);
            // Missing festivals give an empty list, never null.
            return new ArrayList<>();
        }

        public void setFestivals(List<Festival> festivals) {
            this.festivals = festivals;
        }

    }

    /**
     * Not static, unlike its sibling classes, so creating one with new in Java code needs an
     * enclosing GetPlayListByTypeResponse instance.
     */
    public class PlayListByTypeMaps implements Serializable {
        @SerializedName("playlist_id")
        private Integer playlistId;
        @SerializedName("episode_id")
        private Integer episodeId;
        /**
         * The episode's position in the playlist as sent; nothing in this file sorts by it.
         */
        @SerializedName("rank")
        private Integer rank;
        @SerializedName("created")
        private String created;
        @SerializedName("updated")
        private String updated;

        public Integer getPlaylistId() {
            return playlistId;
        }

        public void setPlaylistId(Integer playlistId) {
            this.playlistId = playlistId;
        }

        public Integer getEpisodeId() {
            return episodeId;
        }

        public void setEpisodeId(Integer episodeId) {
            this.episodeId = episodeId;
        }

        public Integer getRank() {
            return rank;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public String getUpdated() {
            return updated;
        }

        public void setUpdated(String updated) {
            this.updated = updated;
        }
    }

    /**
     * Also a non-static inner class, holding only a video id.
     */
    public class PlayListByTypeVideo implements Serializable {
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
     * Festival data for an episode, exposed to the app through the bean Festival interface.
     */
    public static class Festival implements ist.giloo.android.data.model.bean.Festival, Serializable {
        @SerializedName("year")
        private String year;
        /**
         * Read from "title_zh_tw_alias"; both getTitleAlias and getTitleZhTwAlias return this one
         * field.
         */
        @SerializedName("title_zh_tw_alias")
        private String titleAlias;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
        @SerializedName("title_en_us")
        private String titleEnUs;
        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        @SerializedName("description_en_us")
        private String descriptionEnUs;
        @SerializedName("id")
        private Integer id;
        /**
         * A single Award object under the plural key "awards", not a list, so a JSON array there
         * would fail to map.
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
         * Interface accessor that returns the same value as getTitleAlias.
         */
        @Override
        public String getTitleZhTwAlias() {
            return titleAlias;
        }

        @Override
        public Award getAwards() {
            return awards;
        }

        public String getYear() {
            return year;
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
     * Award data nested in a Festival, exposed through the bean Award interface; only
     * getAwardAlias is marked as overriding it.
     */
    public static class Award implements ist.giloo.android.data.model.bean.Award, Serializable {

        @SerializedName("year")
        private String year;
        @SerializedName("id")
        private Integer id;
        /**
         * Alias and description are kept as the raw strings sent, with no formatting here.
         */
        @SerializedName("award_alias")
        private String awardAlias;
        @SerializedName("award_description")
        private String awardDescription;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
        @SerializedName("title_en_us")
        private String titleEnUs;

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
}
