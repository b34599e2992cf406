package ist.giloo.android.data.model.response.v2

import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Festival
import unnamed.JsonName

/**
 * Maps the random-episode payload onto Episode; every field is nullable, so callers must handle
 * any value being absent.
 */
data class GetRandomEpisodeResponse(
  @JsonName("id")
  override val id: Int?,
  @JsonName("show_id")
  override val showId: Int?,
  @JsonName("year")
  override val year: String?,
  @JsonName("duration")
  override val duration: Int?,
  @JsonName("license_end_date")
  override val licenseEndDate: String?,
  @JsonName("title")
  override val title: String?,
  @JsonName("title_en_us")
  override val titleEnUs: String?,
  @JsonName("title_zh_tw")
  override val titleZhTw: String?,
  @JsonName("story")
  override val story: String?,
  @JsonName("story_zh_tw")
  override val storyZhTw: String?,
  @JsonName("cover_url")
  override val coverUrl: String?
) : Episode {
  /**
   * This response has no festival field, so festivals is always null.
   */
  override val festivals: List<Festival>?
    get() = null
}
