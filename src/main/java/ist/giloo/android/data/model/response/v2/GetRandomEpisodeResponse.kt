/*
 * Maps a random-episode JSON object onto the Episode interface. Gson fills each nullable field
 * from the snake_case key named in its SerializedName annotation. Festivals are not read from this
 * payload, so that property is computed rather than deserialized.
 */
package ist.giloo.android.data.model.response.v2

import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Festival
import com.google.gson.annotations.SerializedName

data class GetRandomEpisodeResponse(
  @SerializedName("id")
  override val id: Int?,
  @SerializedName("show_id")
  override val showId: Int?,
  @SerializedName("year")
  override val year: String?,
  @SerializedName("duration")
  override val duration: Int?,
  @SerializedName("license_end_date")
  override val licenseEndDate: String?,
  @SerializedName("title")
  override val title: String?,
  @SerializedName("title_en_us")
  override val titleEnUs: String?,
  @SerializedName("title_zh_tw")
  override val titleZhTw: String?,
  @SerializedName("story")
  override val story: String?,
  @SerializedName("story_zh_tw")
  override val storyZhTw: String?,
  @SerializedName("cover_url")
  override val coverUrl: String?
) : Episode {
  /**
   * Always null because no JSON key feeds it, so callers reading festivals from this response must
   * handle null.
   */
  override val festivals: List<Festival>?
    get() = null
}
