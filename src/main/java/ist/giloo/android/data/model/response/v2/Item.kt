/*
 * Describes one episode returned by the v2 API, mapped from JSON by Gson through the
 * SerializedName keys and seen by the rest of the app through the Episode interface. The nested
 * Video, Festival and Award types hold the sub-objects in its lists. All of them are Serializable,
 * so a whole Item can go through Java serialization. The allowed countries arrive as one
 * comma-separated string and are split only when read.
 */
package ist.giloo.android.data.model.response.v2

import ist.giloo.android.data.model.bean.Episode
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Item(
  @field:SerializedName(value = "id")
  override val id: Int?,

  @field:SerializedName(value = "show_id")
  override val showId: Int?,

  @field:SerializedName(value = "year")
  override val year: String?,

  @field:SerializedName(value = "duration")
  override val duration: Int?,

  @field:SerializedName(value = "license_end_date")
  override val licenseEndDate: String?,

  @field:SerializedName(value = "title")
  override val title: String?,

  @field:SerializedName(value = "title_en_us")
  override val titleEnUs: String?,

  @field:SerializedName(value = "title_zh_tw")
  override val titleZhTw: String?,

  @field:SerializedName(value = "story")
  override val story: String?,

  @field:SerializedName(value = "story_zh_tw")
  override val storyZhTw: String?,

  @field:SerializedName(value = "cover_url")
  override val coverUrl: String?,

  @field:SerializedName(value = "festivals")
  override val festivals: List<Festival>?,

  @field:SerializedName(value = "is_free")
  val isFree: Int?,

  @field:SerializedName(value = "videos")
  val videos: List<Video>?,

  @field:SerializedName(value = "is_saved")
  var isSaved: Boolean,

  @field:SerializedName(value = "has_license")
  val hasLicense: Boolean,

  @field:SerializedName(value = "can_play")
  val canPlay: Boolean,

  @field:SerializedName(value = "allow_countries")
  var _allowCountries: String

) : Episode, Serializable {

  /**
   * Rebuilt from the raw string on every read: "TW,HK" gives ["TW", "HK"], while an empty string
   * gives one empty entry.
   */
  val allowCountries: List<String>
    get() = _allowCountries.split(",")

  /**
   * Serializable so that serializing an Item does not fail on its videos list.
   */
  data class Video(
    @field:SerializedName(value = "id")
    val id: Int,

    @field:SerializedName(value = "type")
    val type: String
  ) : Serializable

  /**
   * Serializable for the same reason, covering the festivals list and each nested award.
   */
  data class Festival(
    override val titleZhTwAlias: String?,
    override val awards: Festival.Award?
  ) : ist.giloo.android.data.model.bean.Festival, Serializable {

    data class Award(override val awardAlias: String?) : ist.giloo.android.data.model.bean.Award, Serializable
  }
}
