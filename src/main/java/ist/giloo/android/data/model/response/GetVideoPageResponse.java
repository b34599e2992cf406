/*
 * Maps the JSON body of a show's page into Java objects: show metadata with paired English and
 * Traditional Chinese text, two playlists, and seasons whose episodes carry videos, credits,
 * awards, ratings, readings and related playlists. Gson fills each field by reflection from the
 * key in its @SerializedName annotation, so field names can change freely but the annotation
 * strings must match the server keys, and keys missing from the JSON leave fields null. Most
 * members are plain accessors. The logic sits in Episode, which turns string codes into
 * PaymentLimit and Status values and filters videos by type, and in RelatedPlaylist and Item,
 * which expose nested lists through the shared bean interfaces. Setters store the given references
 * without copying or checking them.
 */
package ist.giloo.android.data.model.response;

import ist.giloo.android.data.model.bean.LovedUser;
import ist.giloo.android.data.model.bean.PaymentLimit;
import ist.giloo.android.data.model.bean.Playlist;
import ist.giloo.android.data.model.bean.RatingAuthor;
import ist.giloo.android.data.model.bean.RequestedUsers;
import ist.giloo.android.data.model.bean.Status;
import ist.giloo.android.data.model.bean.Tag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Root type Gson builds from the whole response body; every nested static class below is reached
 * only through one of its fields, so a JSON object becomes its matching nested class by field
 * type, not by any key naming.
 */
public class GetVideoPageResponse {

    /**
     * Stored as the raw string from the JSON; nothing here checks that it is a well-formed URL or
     * non-empty.
     */
    @SerializedName("cover_url")
    private String coverUrl;
    /**
     * English and Traditional Chinese variants are kept as separate fields with no fallback
     * between them, so code picking a language must handle either one being null on its own.
     */
    @SerializedName("description_en_us")
    private String descriptionEnUs;
    @SerializedName("description_zh_tw")
    private String descriptionZhTw;
    /**
     * Boxed Integer so a missing key stays null instead of becoming 0; unboxing it into an int
     * when null throws NullPointerException.
     */
    @SerializedName("duration")
    private Integer duration;
    @SerializedName("id")
    private Integer id;
    /**
     * Filled from the nested "new_playlist" object; stays null if the server omits the key or
     * sends JSON null.
     */
    @SerializedName("new_playlist")
    private NewPlaylist newPlaylist;
    /**
     * Same shape as newPlaylist but typed as its own class, so Gson picks the class from this
     * field's declared type.
     */
    @SerializedName("popular_playlist")
    private PopularPlaylist popularPlaylist;
    /**
     * The explicit null matches the default; Gson replaces it with a fresh list only when
     * "seasons" is present, so callers must check for null before iterating.
     */
    @SerializedName("seasons")
    private List<Season> seasons = null;
    /**
     * Passed through untouched; nothing in this class builds or validates the link.
     */
    @SerializedName("share_link")
    private String shareLink;
    @SerializedName("story_en_us")
    private String storyEnUs;
    @SerializedName("story_zh_tw")
    private String storyZhTw;
    @SerializedName("title_en_us")
    private String titleEnUs;
    @SerializedName("title_zh_tw")
    private String titleZhTw;
    /**
     * Kept as text exactly as sent; it is never parsed, so ordering or comparing years needs
     * conversion by the caller.
     */
    @SerializedName("year")
    private String year;

    /**
     * Getters here return the stored references directly; a list returned by getSeasons is the
     * same list held by this object, so changing it changes the response.
     */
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

    public Integer getId() {
        return id;
    }

    public NewPlaylist getNewPlaylist() {
        return newPlaylist;
    }

    public PopularPlaylist getPopularPlaylist() {
        return popularPlaylist;
    }

    /**
     * May return null when the JSON had no "seasons" key; an empty JSON array gives an empty list
     * instead.
     */
    public List<Season> getSeasons() {
        return seasons;
    }

    public String getShareLink() {
        return shareLink;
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

    public String getYear() {
        return year;
    }

    /**
     * Setters overwrite the field with the given reference, including null, without copying lists
     * or validating values.
     */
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

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNewPlaylist(NewPlaylist newPlaylist) {
        this.newPlaylist = newPlaylist;
    }

    public void setPopularPlaylist(PopularPlaylist popularPlaylist) {
        this.popularPlaylist = popularPlaylist;
    }

    /**
     * Replaces the whole season list reference; later getSeasons calls return exactly this list.
     */
    public void setSeasons(List<Season> seasons) {
        this.seasons = seasons;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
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

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Playlist block nested under "new_playlist"; its fields mirror PopularPlaylist one for one,
     * so a change to the server's playlist shape has to be made in both classes.
     */
    public static class NewPlaylist {

        /**
         * Timestamps for the playlist are plain strings; no date parsing or time zone handling is
         * done here.
         */
        @SerializedName("created")
        private String created;
        @SerializedName("description_en_us")
        private String descriptionEnUs;
        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        @SerializedName("id")
        private Integer id;
        /**
         * Elements are Item, which implements the Episode bean interface, so each entry can be
         * handed to code written against that interface.
         */
        @SerializedName("items")
        private List<Item> items = null;
        /**
         * Ordering value as sent; this class never sorts items or playlists by it.
         */
        @SerializedName("rank")
        private Integer rank;
        @SerializedName("title_en_us")
        private String titleEnUs;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
        /**
         * Free-form string from the server; nothing here compares it against known values.
         */
        @SerializedName("type")
        private String type;
        @SerializedName("updated")
        private String updated;
        /**
         * Numeric owner id as sent; not checked against any other id in the response.
         */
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

        /**
         * Returns the raw list, which is null when "items" was absent, unlike
         * RelatedPlaylist.getEpisodes which substitutes an empty list.
         */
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
         * Stores the caller's list itself, so later changes the caller makes to that list show up
         * here.
         */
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
     * Playlist block nested under "popular_playlist"; structurally identical to NewPlaylist but a
     * distinct type, so the two cannot be assigned to each other.
     */
    public static class PopularPlaylist {

        @SerializedName("created")
        private String created;
        @SerializedName("description_en_us")
        private String descriptionEnUs;
        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        @SerializedName("id")
        private Integer id;
        /**
         * Null until Gson sees an "items" array; entries are Item instances just as in
         * NewPlaylist.
         */
        @SerializedName("items")
        private List<Item> items = null;
        @SerializedName("rank")
        private Integer rank;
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

        /**
         * Raw, possibly null list; callers iterating it must guard against null themselves.
         */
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
         * Overwrites the item list reference; the previous list is no longer reachable through
         * this object.
         */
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
     * One entry of the top-level "seasons" array; its episodes list is where per-episode detail
     * such as videos and ratings lives.
     */
    public static class Season {

        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("description_en_us")
        private String descriptionEnUs;
        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        /**
         * Boxed so an absent value remains null; nothing here sums or checks it against the
         * episodes' durations.
         */
        @SerializedName("duration")
        private Integer duration;
        /**
         * Explicit null initializer; Gson replaces it only when "episodes" is present, so a season
         * without that key yields a null list.
         */
        @SerializedName("episodes")
        private List<Episode> episodes = null;
        @SerializedName("id")
        private Integer id;
        /**
         * Integer reference as sent; this class does not check it against the enclosing response's
         * id.
         */
        @SerializedName("show_id")
        private Integer showId;
        /**
         * Declared as Object, so Gson's generic handling applies: a JSON string becomes String, a
         * number becomes Double, an object becomes a map and null stays null.
         */
        @SerializedName("story_en_us")
        private Object storyEnUs;
        @SerializedName("story_zh_tw")
        private String storyZhTw;
        @SerializedName("title_en_us")
        private String titleEnUs;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
        @SerializedName("year")
        private String year;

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

        /**
         * Returns the stored list, possibly null; entries are the richer Episode type, not Item.
         */
        public List<Episode> getEpisodes() {
            return episodes;
        }

        public Integer getId() {
            return id;
        }

        public Integer getShowId() {
            return showId;
        }

        /**
         * Result must be type-checked before casting, because the stored value can be any of the
         * types Gson produces for an Object field.
         */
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

        public String getYear() {
            return year;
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

        public void setEpisodes(List<Episode> episodes) {
            this.episodes = episodes;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setShowId(Integer showId) {
            this.showId = showId;
        }

        /**
         * Accepts any Object, so the field can hold values that getStoryEnUs callers do not
         * expect.
         */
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

        public void setYear(String year) {
            this.year = year;
        }

    }

    /**
     * Full episode record used inside seasons; it implements the Episode bean interface like Item
     * does, but also carries viewer-specific flags, ratings, readings and the video list.
     */
    public static class Episode implements ist.giloo.android.data.model.bean.Episode {

        /**
         * Nested Award objects, each of which also implements the bean Award interface.
         */
        @SerializedName("awards")
        private List<Award> awards = null;
        /**
         * Three states: true, false, or null when the key is absent, so a plain boolean check on
         * the unboxed value can throw.
         */
        @SerializedName("can_play")
        private Boolean canPlay;
        @SerializedName("countries")
        private List<Country> countries = null;
        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("credits")
        private List<Credit> credits = null;
        @SerializedName("description_en_us")
        private String descriptionEnUs;
        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        /**
         * Boxed to keep the absent case distinct from zero; exposed through the interface's
         * getDuration.
         */
        @SerializedName("duration")
        private Integer duration;
        /**
         * The three event fields are typed Object, so they hold whatever JSON type arrives, as
         * Gson maps it for Object fields.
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
         * Numeric flag kept as Integer exactly as in the JSON, unlike the Boolean flags below;
         * this class never turns it into a boolean.
         */
        @SerializedName("is_free")
        private Integer isFree;
        @SerializedName("is_limited")
        private Integer isLimited;
        /**
         * Viewer state flags are boxed Booleans, so each may be null when the server leaves the
         * key out.
         */
        @SerializedName("is_loved")
        private Boolean isLoved;
        /**
         * Read through getOfflinePlay and written through setOfflinePlay; accessor names do not
         * affect parsing because Gson binds through the annotation on this field.
         */
        @SerializedName("is_offline_play")
        private Integer isOfflinePlay;
        @SerializedName("is_reach_view_limit")
        private Boolean isReachViewLimit;
        @SerializedName("is_saved")
        private Boolean isSaved;
        @SerializedName("is_watched")
        private Boolean isWatched;
        /**
         * License window bounds are unparsed strings; getLicenseEndDate is part of the bean
         * interface, the start date is not.
         */
        @SerializedName("license_end_date")
        private String licenseEndDate;
        @SerializedName("license_start_date")
        private String licenseStartDate;
        /**
         * Wrapper object holding both the user list and a separate total count.
         */
        @SerializedName("loved_users")
        private LovedUsers lovedUsers;
        @SerializedName("news")
        private List<News> news = null;
        /**
         * Integer count as sent; nothing here compares it with isReachViewLimit.
         */
        @SerializedName("number_of_limits")
        private Integer numberOfLimits;
        /**
         * Raw code read only through getPaymentLimit, which converts it; this class has no setter
         * for it, so only Gson assigns it.
         */
        @SerializedName("payment_limit")
        private String paymentLimit;
        /**
         * Single numeric rating, stored apart from the ratings list; it is not computed from that
         * list.
         */
        @SerializedName("rating")
        private Integer rating;
        @SerializedName("ratings")
        private List<Rating> ratings = null;
        @SerializedName("readings")
        private List<Reading> readings = null;
        /**
         * Related playlists implement the Playlist interface, so their items can be read as
         * Episode beans through getEpisodes.
         */
        @SerializedName("related_playlists")
        private List<RelatedPlaylist> relatedPlaylists = null;
        @SerializedName("release_end_date")
        private String releaseEndDate;
        @SerializedName("release_start_date")
        private String releaseStartDate;
        @SerializedName("requested_users")
        private RequestedUsers requestedUsers;
        @SerializedName("season_id")
        private Integer seasonId;
        @SerializedName("show_id")
        private Integer showId;
        /**
         * Raw status code, converted only by getStatus; like paymentLimit it has no setter in this
         * class.
         */
        @SerializedName("status")
        private String status;
        /**
         * A plain "story" key exists alongside the two language-specific ones; the three are
         * independent and none is derived from another.
         */
        @SerializedName("story")
        private String story;
        @SerializedName("story_en_us")
        private String storyEnUs;
        @SerializedName("story_zh_tw")
        private String storyZhTw;
        @SerializedName("tags")
        private List<Tag> tags = null;
        @SerializedName("title")
        private String title;
        @SerializedName("title_en_us")
        private String titleEnUs;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
        /**
         * Shared source for getClipVideos and getTrailerVideos, which read this field afresh on
         * each call.
         */
        @SerializedName("videos")
        private List<Video> videos = null;
        /**
         * Count as sent, independent of the isWatched flag.
         */
        @SerializedName("watched_number")
        private Integer watchedNumber;
        @SerializedName("year")
        private String year;

        public List<Award> getAwards() {
            return awards;
        }

        public Boolean getCanPlay() {
            return canPlay;
        }

        /**
         * Builds a new list holding only the videos whose type is "clip", keeping their original
         * order.
         */
        public List<Video> getClipVideos() {
            List<Video> clips = new ArrayList<>();
            // Requires videos to be non-null and every video to have a non-null type; otherwise
            // the for-each or the trim call throws NullPointerException.
            for (Video video : videos) {
                // Surrounding spaces and case are ignored, so " Clip " and "CLIP" both match,
                // while "clips" does not.
                if (video.getType().trim().equalsIgnoreCase("clip")) {
                    clips.add(video);
                }
            }
            // A fresh list on every call, so adding to or removing from it never changes videos;
            // the Video objects themselves are shared.
            return clips;
        }

        public List<Country> getCountries() {
            return countries;
        }

        @Override
        public String getCoverUrl() {
            return coverUrl;
        }

        public List<Credit> getCredits() {
            return credits;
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
         * Always returns null for this class, unlike Item which returns a list, so code using the
         * interface must handle null when given an Episode.
         */
        @Override
        public List<ist.giloo.android.data.model.bean.Festival> getFestivals() {
            return null;
        }

        @Override
        public Integer getId() {
            return id;
        }

        /**
         * Returns the Integer flag unchanged, null if absent.
         */
        public Integer getIsFree() {
            return isFree;
        }

        public Integer getIsLimited() {
            return isLimited;
        }

        public Boolean getIsLoved() {
            return isLoved;
        }

        public Boolean getIsReachViewLimit() {
            return isReachViewLimit;
        }

        public Boolean getIsSaved() {
            return isSaved;
        }

        public Boolean getIsWatched() {
            return isWatched;
        }

        @Override
        public String getLicenseEndDate() {
            return licenseEndDate;
        }

        public String getLicenseStartDate() {
            return licenseStartDate;
        }

        public LovedUsers getLovedUsers() {
            return lovedUsers;
        }

        public List<News> getNews() {
            return news;
        }

        public Integer getNumberOfLimits() {
            return numberOfLimits;
        }

        /**
         * Reads the isOfflinePlay field despite the shorter accessor name.
         */
        public Integer getOfflinePlay() {
            return isOfflinePlay;
        }

        /**
         * Converts the raw payment code into the PaymentLimit enum by exact, case-sensitive string
         * match; for example "tvod_only" gives TVOD_ONLY but "TVOD_ONLY" falls to the default and
         * gives null.
         */
        public PaymentLimit getPaymentLimit() {
            // A switch on a String calls hashCode on it, so a null paymentLimit, such as when the
            // key was absent, throws NullPointerException here rather than reaching the default.
            switch (paymentLimit) {
                case "svod_only" :
                    return PaymentLimit.SVOD_ONLY;
                case "tvod_only" :
                    return PaymentLimit.TVOD_ONLY;
                case "vvod_only" :
                    return PaymentLimit.VVOD_ONLY;
                case "free" :
                    return PaymentLimit.FREE;
                // The combined code "svod_and_tvod" is the one case whose enum name differs from
                // the string, mapping to SVOD_TVOD.
                case "svod_and_tvod" :
                    return PaymentLimit.SVOD_TVOD;
                // Any unrecognised but non-null code yields null, so callers must treat null as
                // "unknown" as well as handle the null-input exception above.
                default :
                    return null;
            }
        }

        public Integer getRating() {
            return rating;
        }

        public List<Rating> getRatings() {
            return ratings;
        }

        public List<Reading> getReadings() {
            return readings;
        }

        public List<RelatedPlaylist> getRelatedPlaylists() {
            return relatedPlaylists;
        }

        public String getReleaseEndDate() {
            return releaseEndDate;
        }

        public String getReleaseStartDate() {
            return releaseStartDate;
        }

        public RequestedUsers getRequestedUsers() {
            return requestedUsers;
        }

        public Integer getSeasonId() {
            return seasonId;
        }

        @Override
        public Integer getShowId() {
            return showId;
        }

        /**
         * Converts the raw status string into the Status enum with the same exact-match rules as
         * getPaymentLimit; for example "expire_soon" gives EXPIRE_SOON.
         */
        public Status getStatus() {
            // Throws NullPointerException when status is null, since switching on a null String
            // does not fall through to default.
            switch (status) {
                case "coming_soon" :
                    return Status.COMING_SOON;
                case "expired" :
                    return Status.EXPIRED;
                case "normal" :
                    return Status.NORMAL;
                case "expire_soon" :
                    return Status.EXPIRE_SOON;
                case "no_video" :
                    return Status.NO_VIDEO;
                // Unknown codes map to null rather than to a fallback value such as NORMAL.
                default :
                    return null;
            }
        }

        /**
         * Interface accessor for the language-neutral "story" key; the localized stories have
         * separate getters.
         */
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

        public List<Tag> getTags() {
            return tags;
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

        /**
         * Same filtering as getClipVideos but for the type "trailer"; for types ["clip", " Trailer
         * ", "full"] it returns only the second video.
         */
        public List<Video> getTrailerVideos() {
            List<Video> trailers = new ArrayList<>();
            for (Video video : videos) {
                // Trimming and case-insensitive comparison make " Trailer " match; the same null
                // rules as getClipVideos apply to videos and each type.
                if (video.getType().trim().equalsIgnoreCase("trailer")) {
                    trailers.add(video);
                }
            }
            // New list per call, in source order, sharing the Video instances with videos.
            return trailers;
        }

        /**
         * Unfiltered raw list, possibly null; the filtered views above do not change it.
         */
        public List<Video> getVideos() {
            return videos;
        }

        public Integer getWatchedNumber() {
            return watchedNumber;
        }

        @Override
        public String getYear() {
            return year;
        }

        /**
         * Setters below write fields directly; none re-validates or re-derives any other field.
         */
        public void setAwards(List<Award> awards) {
            this.awards = awards;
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

        public void setCredits(List<Credit> credits) {
            this.credits = credits;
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

        public void setIsLimited(Integer isLimited) {
            this.isLimited = isLimited;
        }

        public void setIsLoved(Boolean isLoved) {
            this.isLoved = isLoved;
        }

        public void setIsReachViewLimit(Boolean isReachViewLimit) {
            this.isReachViewLimit = isReachViewLimit;
        }

        public void setIsSaved(Boolean isSaved) {
            this.isSaved = isSaved;
        }

        public void setIsWatched(Boolean isWatched) {
            this.isWatched = isWatched;
        }

        public void setLicenseEndDate(String licenseEndDate) {
            this.licenseEndDate = licenseEndDate;
        }

        public void setLicenseStartDate(String licenseStartDate) {
            this.licenseStartDate = licenseStartDate;
        }

        public void setLovedUsers(LovedUsers lovedUsers) {
            this.lovedUsers = lovedUsers;
        }

        public void setNews(List<News> news) {
            this.news = news;
        }

        public void setNumberOfLimits(Integer numberOfLimits) {
            this.numberOfLimits = numberOfLimits;
        }

        /**
         * Writes the isOfflinePlay field that getOfflinePlay returns.
         */
        public void setOfflinePlay(Integer isOfflinePlay) {
            this.isOfflinePlay = isOfflinePlay;
        }

        public void setRating(Integer rating) {
            this.rating = rating;
        }

        public void setRatings(List<Rating> ratings) {
            this.ratings = ratings;
        }

        public void setReadings(List<Reading> readings) {
            this.readings = readings;
        }

        public void setRelatedPlaylists(List<RelatedPlaylist> relatedPlaylists) {
            this.relatedPlaylists = relatedPlaylists;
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

        public void setTags(List<Tag> tags) {
            this.tags = tags;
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

        /**
         * Because both video filters read this field on every call, replacing it changes what
         * later getClipVideos and getTrailerVideos calls return.
         */
        public void setVideos(List<Video> videos) {
            this.videos = videos;
        }

        public void setWatchedNumber(Integer watchedNumber) {
            this.watchedNumber = watchedNumber;
        }

        public void setYear(String year) {
            this.year = year;
        }

    }

    /**
     * Person credited on an episode; three name fields plus a credit type are stored side by side
     * with nothing deriving one from another.
     */
    public static class Credit {

        /**
         * Typed Object, so the value may be a String, null or another Gson-produced type; check
         * before casting.
         */
        @SerializedName("avatar_url")
        private Object avatarUrl;
        /**
         * Free-form credit role string as sent; this class never compares it against known roles.
         */
        @SerializedName("credit_type")
        private String creditType;
        @SerializedName("email")
        private String email;
        /**
         * fullName, name and username come from three separate keys, any of which may be null
         * independently.
         */
        @SerializedName("full_name")
        private String fullName;
        @SerializedName("id")
        private Integer id;
        @SerializedName("name")
        private String name;
        /**
         * Object-typed like avatarUrl, for the same reason.
         */
        @SerializedName("personal_url")
        private Object personalUrl;
        @SerializedName("username")
        private String username;

        public Object getAvatarUrl() {
            return avatarUrl;
        }

        public String getCreditType() {
            return creditType;
        }

        public String getEmail() {
            return email;
        }

        public String getFullName() {
            return fullName;
        }

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Object getPersonalUrl() {
            return personalUrl;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatarUrl(Object avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setCreditType(String creditType) {
            this.creditType = creditType;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPersonalUrl(Object personalUrl) {
            this.personalUrl = personalUrl;
        }

        public void setUsername(String username) {
            this.username = username;
        }

    }

    /**
     * Country attached to an episode, with a code and three name variants from separate keys.
     */
    public static class Country {

        @SerializedName("id")
        private Integer id;
        /**
         * Code string as sent; not validated against any standard list here.
         */
        @SerializedName("code")
        private String code;
        /**
         * The localized names and the plain name are independent fields; no fallback picks one
         * when another is null.
         */
        @SerializedName("name_zh_tw")
        private String nameZhTw;
        @SerializedName("name_en_us")
        private String nameEnUs;
        @SerializedName("name")
        private String name;

        public Integer getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getNameEnUs() {
            return nameEnUs;
        }

        public String getNameZhTw() {
            return nameZhTw;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNameEnUs(String nameEnUs) {
            this.nameEnUs = nameEnUs;
        }

        public void setNameZhTw(String nameZhTw) {
            this.nameZhTw = nameZhTw;
        }

    }

    /**
     * Award bean that is also Serializable; every field is a String or Integer, both of which are
     * Serializable, so Java serialization of this class works without a custom writer.
     */
    public static class Award implements ist.giloo.android.data.model.bean.Award, Serializable {
        @SerializedName("id")
        private Integer id;
        @SerializedName("title_zh_tw")
        private String titleZhTw;
        @SerializedName("title_en_us")
        private String titleEnUs;
        /**
         * Alias text exposed through the bean interface's getAwardAlias.
         */
        @SerializedName("award_alias")
        private String awardAlias;
        /**
         * Description string as sent; no language variant exists for it in this class.
         */
        @SerializedName("award_description")
        private String awardDescription;
        @SerializedName("year")
        private String year;

        public Integer getId() {
            return id;
        }

        public String getTitleZhTw() {
            return titleZhTw;
        }

        public String getTitleEnUs() {
            return titleEnUs;
        }

        /**
         * Implements the interface method by returning the raw alias, null when absent.
         */
        @Override
        public String getAwardAlias() {
            return awardAlias;
        }

        public String getAwardDescription() {
            return awardDescription;
        }

        public String getYear() {
            return year;
        }

        /**
         * Setters below overwrite fields without checks, as elsewhere in this file.
         */
        public void setId(Integer id) {
            this.id = id;
        }

        public void setTitleZhTw(String titleZhTw) {
            this.titleZhTw = titleZhTw;
        }

        public void setTitleEnUs(String titleEnUs) {
            this.titleEnUs = titleEnUs;
        }

        public void setAwardAlias(String awardAlias) {
            this.awardAlias = awardAlias;
        }

        public void setAwardDescription(String awardDescription) {
            this.awardDescription = awardDescription;
        }

        public void setYear(String year) {
            this.year = year;
        }

    }

    /**
     * Reading entry attached to an episode, with counts and viewer flags for that entry.
     */
    public static class Reading {

        @SerializedName("content")
        private String content;
        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("created_at")
        private String createdAt;
        /**
         * Typed Object so any JSON value, including null, is accepted; it is not interpreted here.
         */
        @SerializedName("deleted_at")
        private Object deletedAt;
        @SerializedName("description")
        private String description;
        /**
         * This id is a String, unlike the Integer ids on most other classes, so it cannot be
         * compared numerically without parsing.
         */
        @SerializedName("id")
        private String id;
        /**
         * Boxed flags, null when the key is missing.
         */
        @SerializedName("is_loved")
        private Boolean isLoved;
        @SerializedName("is_saved")
        private Boolean isSaved;
        @SerializedName("label")
        private String label;
        /**
         * Counts as sent; they are not updated when isLoved or isSaved change through their
         * setters.
         */
        @SerializedName("loved_count")
        private Integer lovedCount;
        /**
         * Null until Gson reads a "reading_authors" array.
         */
        @SerializedName("reading_authors")
        private List<ReadingAuthor> readingAuthors = null;
        @SerializedName("saved_count")
        private Integer savedCount;
        @SerializedName("title")
        private String title;
        @SerializedName("updated_at")
        private String updatedAt;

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

        public List<ReadingAuthor> getReadingAuthors() {
            return readingAuthors;
        }

        public Integer getSavedCount() {
            return savedCount;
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

        public void setIsLoved(Boolean isLoved) {
            this.isLoved = isLoved;
        }

        public void setIsSaved(Boolean isSaved) {
            this.isSaved = isSaved;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLovedCount(Integer lovedCount) {
            this.lovedCount = lovedCount;
        }

        public void setReadingAuthors(List<ReadingAuthor> readingAuthors) {
            this.readingAuthors = readingAuthors;
        }

        public void setSavedCount(Integer savedCount) {
            this.savedCount = savedCount;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

    }

    /**
     * Author of a reading; avatarUrl and intro are Object-typed while the name fields are Strings.
     */
    public static class ReadingAuthor {

        @SerializedName("avatar_url")
        private Object avatarUrl;
        @SerializedName("id")
        private Integer id;
        /**
         * Generic Object value; callers must check its runtime type before use.
         */
        @SerializedName("intro")
        private Object intro;
        @SerializedName("name")
        private String name;
        @SerializedName("username")
        private String username;

        public Object getAvatarUrl() {
            return avatarUrl;
        }

        public Integer getId() {
            return id;
        }

        public Object getIntro() {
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

        public void setIntro(Object intro) {
            this.intro = intro;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUsername(String username) {
            this.username = username;
        }

    }

    /**
     * One viewer rating of an episode, with score, comment and love count.
     */
    public static class Rating {

        @SerializedName("comment")
        private String comment;
        @SerializedName("created_at")
        private String createdAt;
        /**
         * Integer reference as sent; not checked against the enclosing Episode's id.
         */
        @SerializedName("episode_id")
        private Integer episodeId;
        /**
         * String id, as in Reading, so it is not interchangeable with the Integer ids used
         * elsewhere.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("is_loved")
        private Boolean isLoved;
        @SerializedName("loved_count")
        private Integer lovedCount;
        /**
         * Nested author object typed as the shared RatingAuthor bean.
         */
        @SerializedName("rating_author")
        private RatingAuthor ratingAuthor;
        /**
         * Score stored as sent; this class enforces no range on it.
         */
        @SerializedName("score")
        private Integer score;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("user_id")
        private Integer userId;

        public String getComment() {
            return comment;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public Integer getEpisodeId() {
            return episodeId;
        }

        public String getId() {
            return id;
        }

        public Boolean getIsLoved() {
            return isLoved;
        }

        public Integer getLovedCount() {
            return lovedCount;
        }

        public RatingAuthor getRatingAuthor() {
            return ratingAuthor;
        }

        public Integer getScore() {
            return score;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setEpisodeId(Integer episodeId) {
            this.episodeId = episodeId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsLoved(Boolean isLoved) {
            this.isLoved = isLoved;
        }

        public void setLovedCount(Integer lovedCount) {
            this.lovedCount = lovedCount;
        }

        public void setRatingAuthor(RatingAuthor ratingAuthor) {
            this.ratingAuthor = ratingAuthor;
        }

        public void setScore(Integer score) {
            this.score = score;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

    }

    /**
     * Related playlist that satisfies the shared Playlist interface, adapting its Item list into
     * Episode beans through getEpisodes.
     */
    public static class RelatedPlaylist implements Playlist {

        @SerializedName("created")
        private String created;
        @SerializedName("description_en_us")
        private String descriptionEnUs;
        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        /**
         * Count as sent; setFollowing does not adjust it, so callers toggling the follow state
         * must set the count themselves.
         */
        @SerializedName("following_count")
        private Integer followingCount;
        @SerializedName("id")
        private Integer id;
        /**
         * Single backing field behind getIsFollowing, isFollowing, setFollowing and
         * setIsFollowing, so writing through either setter is seen by both getters.
         */
        @SerializedName("is_following")
        private Boolean isFollowing;
        /**
         * Raw Item list; getEpisodes copies it, getItems returns it as is.
         */
        @SerializedName("items")
        private List<Item> items = null;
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

        /**
         * Returns a new ArrayList typed as Episode beans, which compiles because Item implements
         * that interface.
         */
        @Override
        public List<ist.giloo.android.data.model.bean.Episode> getEpisodes() {
            // Null items give an empty list, and three items give a new three-element list; the
            // Item objects are shared, but adding or removing entries does not touch items.
            if (items != null) return new ArrayList<>(items);
            else return new ArrayList<>();
        }

        @Override
        public Integer getFollowingCount() {
            return followingCount;
        }

        @Override
        public Integer getId() {
            return id;
        }

        /**
         * Same value as isFollowing(); this form is not part of the Playlist interface.
         */
        public Boolean getIsFollowing() {
            return isFollowing;
        }

        /**
         * Unlike getEpisodes, this may return null and returns the live list.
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
         * Interface form of the follow flag; returns the boxed value, which may be null.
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
         * Interface setter writing the same field as setIsFollowing.
         */
        @Override
        public void setFollowing(Boolean following) {
            isFollowing = following;
        }

        /**
         * Interface setter; updates only the count and leaves isFollowing unchanged.
         */
        @Override
        public void setFollowingCount(Integer followingCount) {
            this.followingCount = followingCount;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        /**
         * Writes the same field as setFollowing, so both setters are interchangeable.
         */
        public void setIsFollowing(Boolean isFollowing) {
            this.isFollowing = isFollowing;
        }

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

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

    }

    /**
     * News snippet with text and a source string, both as sent.
     */
    public static class News {

        @SerializedName("content")
        private String content;
        /**
         * Bound to the JSON key "from"; the Java field name works here because "from" is not a
         * Java keyword.
         */
        @SerializedName("from")
        private String from;

        public String getContent() {
            return content;
        }

        public String getFrom() {
            return from;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFrom(String from) {
            this.from = from;
        }

    }

    /**
     * Wrapper for users who loved an episode: a list plus a total.
     */
    public static class LovedUsers {

        /**
         * The total is stored separately and is not derived from this list's size, so they can
         * differ, for example a total of 120 with 10 entries in data.
         */
        @SerializedName("data")
        private List<LovedUser> data = null;
        @SerializedName("total")
        private Integer total;

        public List<LovedUser> getData() {
            return data;
        }

        /**
         * Returns the server's count unchanged, null when absent.
         */
        public Integer getTotal() {
            return total;
        }

        public void setData(List<LovedUser> data) {
            this.data = data;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

    }

    /**
     * Lighter episode record used as a playlist item; like Episode it implements the Episode bean
     * interface, but it also returns its festivals through that interface.
     */
    public static class Item implements ist.giloo.android.data.model.bean.Episode {

        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("created")
        private String created;
        /**
         * Object-typed here, though the same key is a String in other classes, so values read from
         * Item need a type check.
         */
        @SerializedName("description_en_us")
        private Object descriptionEnUs;
        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        @SerializedName("duration")
        private Integer duration;
        @SerializedName("event_icon_url")
        private Object eventIconUrl;
        @SerializedName("event_link")
        private Object eventLink;
        @SerializedName("event_title")
        private Object eventTitle;
        /**
         * Nested Festival objects; getFestivals exposes them through the bean interface as a copy.
         */
        @SerializedName("festivals")
        private List<Festival> festivals = null;
        @SerializedName("id")
        private Integer id;
        /**
         * Integer flag, uninterpreted, as in Episode.
         */
        @SerializedName("is_free")
        private Integer isFree;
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
        /**
         * Object-typed like descriptionEnUs, with the same Gson type mapping.
         */
        @SerializedName("story_en_us")
        private Object storyEnUs;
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
         * Raw list; Item has no clip or trailer filters, unlike Episode.
         */
        @SerializedName("videos")
        private List<Video> videos = null;
        @SerializedName("year")
        private String year;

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
         * Returns a new list of Festival beans, which compiles because the nested Festival
         * implements that interface.
         */
        @Override
        public List<ist.giloo.android.data.model.bean.Festival> getFestivals() {
            // Null festivals give an empty list rather than null, so interface callers can iterate
            // without a check; the Festival objects are shared with this item.
            if (festivals != null) return new ArrayList<>(festivals);
            else return new ArrayList<>();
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

        public Object getStoryEnUs() {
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
         * Returns the live, possibly null list.
         */
        public List<Video> getVideos() {
            return videos;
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
         * Replaces the list that later getFestivals calls copy.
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
     * Festival bean that is also Serializable; its nested Award is Serializable too, so
     * serializing a Festival writes its award as well.
     */
    public static class Festival implements ist.giloo.android.data.model.bean.Festival, Serializable {

        /**
         * A single Award object even though the key is plural, so a JSON array under "awards"
         * would not fit this field.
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
         * Bound to "title_zh_tw_alias" though the field is named titleAlias; both getTitleAlias
         * and getTitleZhTwAlias read it.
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

        /**
         * Same value as getTitleZhTwAlias; this form is not an interface method.
         */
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
         * Interface accessor backed by the titleAlias field.
         */
        @Override
        public String getTitleZhTwAlias() {
            return titleAlias;
        }

        public String getYear() {
            return year;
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
         * Changes the value returned by both alias getters.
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

        /**
         * Implements the interface method with the nested Award type, which implements the bean
         * Award interface.
         */
        @Override
        public Award getAwards() {
            return awards;
        }

        /**
         * Replaces the single nested award.
         */
        public void setAwards(Award awards) {
            this.awards = awards;
        }

    }

    /**
     * Playable asset of an episode or item; several stream and host URLs are held side by side and
     * this class does not choose among them.
     */
    public static class Video {

        @SerializedName("cover_url")
        private String coverUrl;
        /**
         * Each URL field comes from its own key and any may be null; no fallback from one to
         * another is done here.
         */
        @SerializedName("dash_url")
        private String dashUrl;
        @SerializedName("description_en_us")
        private String descriptionEnUs;
        @SerializedName("description_zh_tw")
        private String descriptionZhTw;
        @SerializedName("duration")
        private Integer duration;
        @SerializedName("episode_id")
        private Integer episodeId;
        /**
         * Reuses the Glossary type declared in GetVideoResponse, so changes to that class's shape
         * affect parsing here too.
         */
        @SerializedName("glossary")
        private List<GetVideoResponse.Glossary> glossary = null;
        @SerializedName("hls_url")
        private String hlsUrl;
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
         * Raw type string that Episode.getClipVideos and getTrailerVideos trim and compare
         * case-insensitively; a null value makes those filters throw.
         */
        @SerializedName("type")
        private String type;
        @SerializedName("vimeo_url")
        private String vimeoUrl;
        @SerializedName("year")
        private String year;
        @SerializedName("youtube_url")
        private String youtubeUrl;

        public String getCoverUrl() {
            return coverUrl;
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

        public Integer getEpisodeId() {
            return episodeId;
        }

        public List<GetVideoResponse.Glossary> getGlossary() {
            return glossary;
        }

        public String getHlsUrl() {
            return hlsUrl;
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

        /**
         * Returned untrimmed; only the Episode filters normalise spacing and case.
         */
        public String getType() {
            return type;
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

        public void setEpisodeId(Integer episodeId) {
            this.episodeId = episodeId;
        }

        public void setGlossary(List<GetVideoResponse.Glossary> glossary) {
            this.glossary = glossary;
        }

        public void setHlsUrl(String hlsUrl) {
            this.hlsUrl = hlsUrl;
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

        /**
         * Changing the type changes which Episode filter, if any, includes this video on later
         * calls.
         */
        public void setType(String type) {
            this.type = type;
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
