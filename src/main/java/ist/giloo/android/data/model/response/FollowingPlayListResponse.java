package ist.giloo.android.data.model.response;

import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.bean.Festival;
import ist.giloo.android.data.model.bean.Playlist;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One page of playlists. The total field can be larger than the size of data.
 */
public class FollowingPlayListResponse {
  @SerializedName("total")
  private Integer total;
  /**
   * Null when the body has no data key. It is never replaced with an empty list.
   */
  @SerializedName("data")
  private List<Datum> data = null;

  /**
   * @return The data
   */
  public List<Datum> getData() {
    return data;
  }

  /**
   * @param data The data
   */
  public void setData(List<Datum> data) {
    this.data = data;
  }

  /**
   * @return The total
   */
  public Integer getTotal() {
    return total;
  }

  /**
   * @param total The total
   */
  public void setTotal(Integer total) {
    this.total = total;
  }

  /**
   * Adapts a playlist from this response to the Playlist interface. It is Serializable so it can
   * be passed between screens.
   */
  public static class Datum implements Playlist, Serializable {
    @SerializedName("created")
    private String created;
    @SerializedName("description_en_us")
    private String descriptionEnUs;
    @SerializedName("description_zh_tw")
    private String descriptionZhTw;
    /**
     * Primitive boolean, so a missing is_following reads as false rather than null.
     */
    @SerializedName("is_following")
    private boolean follow;
    @SerializedName("following_count")
    private Integer followingCount;
    @SerializedName("id")
    private Integer id;
    /**
     * Stays null when the body has no items key. getEpisodes() handles that case.
     */
    @SerializedName("items")
    private List<Item> items = null;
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


    /**
     * @return The created
     */
    public String getCreated() {
      return created;
    }

    /**
     * @param created The created
     */
    public void setCreated(String created) {
      this.created = created;
    }

    /**
     * @return The descriptionEnUs
     */
    public String getDescriptionEnUs() {
      return descriptionEnUs;
    }

    /**
     * @param descriptionEnUs The description_en_us
     */
    public void setDescriptionEnUs(String descriptionEnUs) {
      this.descriptionEnUs = descriptionEnUs;
    }

    /**
     * @return The descriptionZhTw
     */
    public String getDescriptionZhTw() {
      return descriptionZhTw;
    }

    /**
     * @param descriptionZhTw The description_zh_tw
     */
    public void setDescriptionZhTw(String descriptionZhTw) {
      this.descriptionZhTw = descriptionZhTw;
    }

    /**
     * @return The follow
     */
    public boolean isFollow() {
      return follow;
    }

    /**
     * @param follow The follow
     */
    public void setFollow(boolean follow) {
      this.follow = follow;
    }

    /**
     * @return The followingCount
     */
    public Integer getFollowingCount() {
      return followingCount;
    }

    /**
     * @param followingCount The following_count
     */
    public void setFollowingCount(Integer followingCount) {
      this.followingCount = followingCount;
    }

    /**
     * @return The id
     */
    public Integer getId() {
      return id;
    }

    /**
     * @param id The id
     */
    public void setId(Integer id) {
      this.id = id;
    }

    /**
     * @return The items
     */
    public List<Item> getItems() {
      return items;
    }

    /**
     * @param items The items
     */
    public void setItems(List<Item> items) {
      this.items = items;
    }

    /**
     * @return The title
     */
    public String getTitle() {
      return title;
    }

    /**
     * @param title The title
     */
    public void setTitle(String title) {
      this.title = title;
    }

    /**
     * @return The titleEnUs
     */
    public String getTitleEnUs() {
      return titleEnUs;
    }

    /**
     * @param titleEnUs The title_en_us
     */
    public void setTitleEnUs(String titleEnUs) {
      this.titleEnUs = titleEnUs;
    }

    /**
     * @return The titleZhTw
     */
    public String getTitleZhTw() {
      return titleZhTw;
    }

    /**
     * @param titleZhTw The title_zh_tw
     */
    public void setTitleZhTw(String titleZhTw) {
      this.titleZhTw = titleZhTw;
    }

    /**
     * @return The type
     */
    public String getType() {
      return type;
    }

    /**
     * @param type The type
     */
    public void setType(String type) {
      this.type = type;
    }

    /**
     * @return The updated
     */
    public String getUpdated() {
      return updated;
    }

    /**
     * @param updated The updated
     */
    public void setUpdated(String updated) {
      this.updated = updated;
    }

    /**
     * @return The userId
     */
    public Integer getUserId() {
      return userId;
    }

    /**
     * @param userId The user_id
     */
    public void setUserId(Integer userId) {
      this.userId = userId;
    }

    /**
     * Always returns a new list and never returns null. With no items it returns an empty list.
     * Changes to the returned list do not affect items.
     */
    @Override
    public List<Episode> getEpisodes() {
      if (items != null) {
        // Item implements Episode, so the copy can widen List<Item> to List<Episode>.
        return new ArrayList<Episode>(items);
      }
      return new ArrayList<Episode>();
    }

    /**
     * Autoboxes the primitive field, so this never returns null.
     */
    @Override
    public Boolean isFollowing() {
      return follow;
    }

    /**
     * Unboxing a null argument here throws NullPointerException.
     */
    @Override
    public void setFollowing(Boolean isFollow) {
      this.follow = isFollow;
    }
  }

  /**
   * One episode inside a playlist, adapted to the Episode interface.
   */
  public static class Item implements Episode, Serializable {

    @SerializedName("cover_url")
    private String coverUrl;
    @SerializedName("created")
    private String created;
    /**
     * Typed as Object, unlike descriptionZhTw, which is a String. The mapper stores whatever JSON
     * value is there, so callers need to check the type before casting.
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
     * Elements are GetPlayListByTypeResponse.Festival. getFestivals() exposes them as the Festival
     * interface.
     */
    @SerializedName("festivals")
    private List<GetPlayListByTypeResponse.Festival> festivals = null;
    @SerializedName("id")
    private Integer id;
    /**
     * An integer flag, not a boolean. It is null when is_free is absent.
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
     * Object for the same reason as descriptionEnUs. storyZhTw is a String.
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
     * Returned as stored, so it can be null. It is not copied.
     */
    @SerializedName("videos")
    private List<Video> videos = null;
    @SerializedName("year")
    private String year;



    /**
     * @return The coverUrl
     */
    public String getCoverUrl() {
      return coverUrl;
    }

    /**
     * @param coverUrl The cover_url
     */
    public void setCoverUrl(String coverUrl) {
      this.coverUrl = coverUrl;
    }

    /**
     * @return The created
     */
    public String getCreated() {
      return created;
    }

    /**
     * @param created The created
     */
    public void setCreated(String created) {
      this.created = created;
    }

    /**
     * @return The descriptionEnUs
     */
    public Object getDescriptionEnUs() {
      return descriptionEnUs;
    }

    /**
     * @param descriptionEnUs The description_en_us
     */
    public void setDescriptionEnUs(Object descriptionEnUs) {
      this.descriptionEnUs = descriptionEnUs;
    }

    /**
     * @return The descriptionZhTw
     */
    public String getDescriptionZhTw() {
      return descriptionZhTw;
    }

    /**
     * @param descriptionZhTw The description_zh_tw
     */
    public void setDescriptionZhTw(String descriptionZhTw) {
      this.descriptionZhTw = descriptionZhTw;
    }

    /**
     * @return The duration
     */
    public Integer getDuration() {
      return duration;
    }

    /**
     * @param duration The duration
     */
    public void setDuration(Integer duration) {
      this.duration = duration;
    }

    /**
     * @return The eventIconUrl
     */
    public Object getEventIconUrl() {
      return eventIconUrl;
    }

    /**
     * @param eventIconUrl The event_icon_url
     */
    public void setEventIconUrl(Object eventIconUrl) {
      this.eventIconUrl = eventIconUrl;
    }

    /**
     * @return The eventLink
     */
    public Object getEventLink() {
      return eventLink;
    }

    /**
     * @param eventLink The event_link
     */
    public void setEventLink(Object eventLink) {
      this.eventLink = eventLink;
    }

    /**
     * @return The eventTitle
     */
    public Object getEventTitle() {
      return eventTitle;
    }

    /**
     * @param eventTitle The event_title
     */
    public void setEventTitle(Object eventTitle) {
      this.eventTitle = eventTitle;
    }

    /**
     * @return The festivals
     */
    @Override
    public List<Festival> getFestivals() {
      // Always returns a new list. It is empty when festivals is null. Edits to the returned list
      // do not change the stored list.
      if (festivals != null) {
        return new ArrayList<Festival>(festivals);
      }
      return new ArrayList<>();
    }

    /**
     * @param festivals The festivals
     */
    public void setFestivals(List<GetPlayListByTypeResponse.Festival> festivals) {
      this.festivals = festivals;
    }

    /**
     * @return The id
     */
    public Integer getId() {
      return id;
    }

    /**
     * @param id The id
     */
    public void setId(Integer id) {
      this.id = id;
    }

    /**
     * @return The isFree
     */
    public Integer getIsFree() {
      return isFree;
    }

    /**
     * @param isFree The is_free
     */
    public void setIsFree(Integer isFree) {
      this.isFree = isFree;
    }

    /**
     * @return The licenseEndDate
     */
    public String getLicenseEndDate() {
      return licenseEndDate;
    }

    /**
     * @param licenseEndDate The license_end_date
     */
    public void setLicenseEndDate(String licenseEndDate) {
      this.licenseEndDate = licenseEndDate;
    }

    /**
     * @return The licenseStartDate
     */
    public String getLicenseStartDate() {
      return licenseStartDate;
    }

    /**
     * @param licenseStartDate The license_start_date
     */
    public void setLicenseStartDate(String licenseStartDate) {
      this.licenseStartDate = licenseStartDate;
    }

    /**
     * @return The rating
     */
    public Integer getRating() {
      return rating;
    }

    /**
     * @param rating The rating
     */
    public void setRating(Integer rating) {
      this.rating = rating;
    }

    /**
     * @return The releaseEndDate
     */
    public String getReleaseEndDate() {
      return releaseEndDate;
    }

    /**
     * @param releaseEndDate The release_end_date
     */
    public void setReleaseEndDate(String releaseEndDate) {
      this.releaseEndDate = releaseEndDate;
    }

    /**
     * @return The releaseStartDate
     */
    public String getReleaseStartDate() {
      return releaseStartDate;
    }

    /**
     * @param releaseStartDate The release_start_date
     */
    public void setReleaseStartDate(String releaseStartDate) {
      this.releaseStartDate = releaseStartDate;
    }

    /**
     * @return The seasonId
     */
    public Integer getSeasonId() {
      return seasonId;
    }

    /**
     * @param seasonId The season_id
     */
    public void setSeasonId(Integer seasonId) {
      this.seasonId = seasonId;
    }

    /**
     * @return The showId
     */
    public Integer getShowId() {
      return showId;
    }

    /**
     * @param showId The show_id
     */
    public void setShowId(Integer showId) {
      this.showId = showId;
    }

    /**
     * @return The story
     */
    public String getStory() {
      return story;
    }

    /**
     * @param story The story
     */
    public void setStory(String story) {
      this.story = story;
    }

    /**
     * @return The storyEnUs
     */
    public Object getStoryEnUs() {
      return storyEnUs;
    }

    /**
     * @param storyEnUs The story_en_us
     */
    public void setStoryEnUs(Object storyEnUs) {
      this.storyEnUs = storyEnUs;
    }

    /**
     * @return The storyZhTw
     */
    public String getStoryZhTw() {
      return storyZhTw;
    }

    /**
     * @param storyZhTw The story_zh_tw
     */
    public void setStoryZhTw(String storyZhTw) {
      this.storyZhTw = storyZhTw;
    }

    /**
     * @return The title
     */
    public String getTitle() {
      return title;
    }

    /**
     * @param title The title
     */
    public void setTitle(String title) {
      this.title = title;
    }

    /**
     * @return The titleEnUs
     */
    public String getTitleEnUs() {
      return titleEnUs;
    }

    /**
     * @param titleEnUs The title_en_us
     */
    public void setTitleEnUs(String titleEnUs) {
      this.titleEnUs = titleEnUs;
    }

    /**
     * @return The titleZhTw
     */
    public String getTitleZhTw() {
      return titleZhTw;
    }

    /**
     * @param titleZhTw The title_zh_tw
     */
    public void setTitleZhTw(String titleZhTw) {
      this.titleZhTw = titleZhTw;
    }

    /**
     * @return The updated
     */
    public String getUpdated() {
      return updated;
    }

    /**
     * @param updated The updated
     */
    public void setUpdated(String updated) {
      this.updated = updated;
    }

    /**
     * @return The videos
     */
    public List<Video> getVideos() {
      return videos;
    }

    /**
     * @param videos The videos
     */
    public void setVideos(List<Video> videos) {
      this.videos = videos;
    }

    /**
     * @return The year
     */
    public String getYear() {
      return year;
    }

    /**
     * @param year The year
     */
    public void setYear(String year) {
      this.year = year;
    }

  }

  /**
   * Only the video id is mapped. Any other keys in a video object are not kept.
   */
  public static class Video implements Serializable {

    @SerializedName("id")
    private Integer id;

    /**
     * @return The id
     */
    public Integer getId() {
      return id;
    }

    /**
     * @param id The id
     */
    public void setId(Integer id) {
      this.id = id;
    }

  }


}
