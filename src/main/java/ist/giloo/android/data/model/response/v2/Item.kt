package ist.giloo.android.data.model.response.v2

import ist.giloo.android.data.model.bean.Episode
import unnamed.c57
import java.io.Serializable

/**
 * Serializable, so every nested type stored in its fields must stay serializable too. isFree is an
 * Int while the three flags below are non-null Booleans.
 */
data class Item(
  @field:c57(value = "id")
  override val id: Int?,

  @field:c57(value = "show_id")
  override val showId: Int?,

  @field:c57(value = "year")
  override val year: String?,

  @field:c57(value = "duration")
  override val duration: Int?,

  @field:c57(value = "license_end_date")
  override val licenseEndDate: String?,

  @field:c57(value = "title")
  override val title: String?,

  @field:c57(value = "title_en_us")
  override val titleEnUs: String?,

  @field:c57(value = "title_zh_tw")
  override val titleZhTw: String?,

  @field:c57(value = "story")
  override val story: String?,

  @field:c57(value = "story_zh_tw")
  override val storyZhTw: String?,

  @field:c57(value = "cover_url")
  override val coverUrl: String?,

  @field:c57(value = "festivals")
  override val festivals: List<Festival>?,

  @field:c57(value = "is_free")
  val isFree: Int?,

  @field:c57(value = "videos")
  val videos: List<Video>?,

  @field:c57(value = "is_saved")
  var isSaved: Boolean,

  @field:c57(value = "has_license")
  val hasLicense: Boolean,

  @field:c57(value = "can_play")
  val canPlay: Boolean,

  @field:c57(value = "allow_countries")
  var _allowCountries: String

) : Episode, Serializable {

  /**
   * Split fresh on every read with no trimming, so "TW,HK" gives ["TW", "HK"], "TW, HK" gives
   * ["TW", " HK"], and an empty string gives [""], never an empty list.
   */
  val allowCountries: List<String>
    get() = _allowCountries.split(",")

  data class Video(
    @field:c57(value = "id")
    val id: Int,

    @field:c57(value = "type")
    val type: String
  )

  /**
   * Festival only exposes aliases; both fields may be null.
   */
  data class Festival(
    override val titleZhTwAlias: String?,
    override val awards: Festival.Award?
  ) : ist.giloo.android.data.model.bean.Festival {

    data class Award(override val awardAlias: String?) : ist.giloo.android.data.model.bean.Award
  }
}
