package ist.giloo.android.data.model.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Combined search result. It has three separate sections, each with its own total and data. Any
 * section missing from the body is null.
 */
public class GeneralSearchResponse {

  @SerializedName("episodes")
  private EpisodesResponse episodes;
  /**
   * Its type is a separate response class that is reused here as a nested section.
   */
  @SerializedName("readings")
  private GetReadingsResponse readings;
  @SerializedName("tags")
  private GetTagsResponse tags;

  /**
   * @return The episodes
   */
  public EpisodesResponse getEpisodes() {
    return episodes;
  }

  /**
   * @param episodes The episodes
   */
  public void setEpisodes(EpisodesResponse episodes) {
    this.episodes = episodes;
  }



  public GetReadingsResponse getReadings() {
    return readings;
  }

  public void setReadings(
      GetReadingsResponse readings) {
    this.readings = readings;
  }

  /**
   * @return The tags
   */
  public GetTagsResponse getTags() {
    return tags;
  }

  /**
   * @param tags The tags
   */
  public void setTags(GetTagsResponse tags) {
    this.tags = tags;
  }


  /**
   * The episodes section of a search result. The total field counts all matches and can exceed
   * data.size().
   */
  public static class EpisodesResponse {

    @SerializedName("total")
    private Integer total;
    /**
     * Null when the section has no data key. It is never replaced with an empty list.
     */
    @SerializedName("data")
    private List<Episode> data = null;

    /**
     * @return The data
     */
    public List<Episode> getData() {
      return data;
    }

    /**
     * @param data The data
     */
    public void setData(List<Episode> data) {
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

  }

  /**
   * Search result episode. It is a separate class, not Item or the Episode interface, and it has
   * no story or title field without a language suffix.
   */
  public static class Episode {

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
    @SerializedName("updated")
    private String updated;
    @SerializedName("year")
    private String year;
    /**
     * Local state only, with no JSON key. It starts as false on every parse and is kept only as
     * long as this object lives.
     */
    private boolean isFav = false;
    /**
     * Also local only. Parsing never sets it, so it reads false until setSaved is called.
     */
    private boolean isSaved = false;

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
     * @return The storyEnUs
     */
    public String getStoryEnUs() {
      return storyEnUs;
    }

    /**
     * @param storyEnUs The story_en_us
     */
    public void setStoryEnUs(String storyEnUs) {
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

    public boolean isFav() {
      return isFav;
    }

    public void setFav(boolean isFav) {
      this.isFav = isFav;
    }

    public boolean isSaved() {
      return isSaved;
    }

    public void setSaved(boolean isSaved) {
      this.isSaved = isSaved;
    }
  }

}
