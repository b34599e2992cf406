package ist.giloo.android.data.model.response

import ist.giloo.android.data.model.bean.Award
import ist.giloo.android.data.model.bean.Episode
import unnamed.JsonKey

/**
 * Response body for a search by episode. Every field is nullable, so a missing key yields null
 * instead of failing the parse; callers must handle null data and null total.
 */
data class SearchByEpisodeResponse(
  @JsonKey("data") val data: List<Data>?,
  @JsonKey("total") val total: Int?
) {
  /**
   * One episode result. The properties marked override come from the Episode interface, so code
   * that works with Episode reads these rows directly. Several flags, such as isFree and
   * isLimited, are Int values and not Boolean, so callers compare them against numbers.
   */
  data class Data(
    @JsonKey("allow_countries") val allowCountries: String?,
    @JsonKey("allow_null_subtitle") val allowNullSubtitle: Int?,
    @JsonKey("amount") val amount: Int?,
    @JsonKey("cover_url") override val coverUrl: String?,
    @JsonKey("created_at") val createdAt: String?,
    @JsonKey("deeplink_android") val deeplinkAndroid: String?,
    @JsonKey("deeplink_ios") val deeplinkIos: String?,
    @JsonKey("deleted_at") val deletedAt: String?,
    @JsonKey("description_en_us") val descriptionEnUs: String?,
    @JsonKey("description_zh_tw") val descriptionZhTw: String?,
    @JsonKey("duration") override val duration: Int?,
    @JsonKey("event_icon_url") val eventIconUrl: String?,
    @JsonKey("event_link") val eventLink: String?,
    @JsonKey("event_title") val eventTitle: String?,
    @JsonKey("festivals") override val festivals: List<Festival>?,
    @JsonKey("financial_id") val financialId: Int?,
    @JsonKey("free_tag") val freeTag: String?,
    @JsonKey("id") override val id: Int?,
    @JsonKey("imdb_id") val imdbId: Int?,
    @JsonKey("is_allow_override") val isAllowOverride: Int?,
    @JsonKey("is_free") val isFree: Int?,
    @JsonKey("is_limited") val isLimited: Int?,
    @JsonKey("is_loved") val isLoved: Boolean?,
    @JsonKey("is_offline_play") val isOfflinePlay: Int?,
    @JsonKey("is_saved") val isSaved: Boolean?,
    @JsonKey("license_end_date") override val licenseEndDate: String?,
    @JsonKey("license_start_date") val licenseStartDate: String?,
    @JsonKey("number_of_limits") val numberOfLimits: Int?,
    @JsonKey("poster_img_url") val posterImgUrl: String?,
    @JsonKey("rating") val rating: Int?,
    @JsonKey("release_end_date") val releaseEndDate: String?,
    @JsonKey("release_start_date") val releaseStartDate: String?,
    @JsonKey("season_id") val seasonId: Int?,
    @JsonKey("show_id") override val showId: Int?,
    @JsonKey("story") override val story: String?,
    @JsonKey("story_en_us") val storyEnUs: String?,
    @JsonKey("story_zh_tw") override val storyZhTw: String?,
    @JsonKey("tag") val tag: String?,
    @JsonKey("tags") val tags: List<Tag>?,
    @JsonKey("title") override val title: String?,
    @JsonKey("title_en_us") override val titleEnUs: String?,
    @JsonKey("title_zh_tw") override val titleZhTw: String?,
    @JsonKey("tmdb_id") val tmdbId: Int?,
    @JsonKey("tvod_purchase_status") val tvodPurchaseStatus: String?,
    @JsonKey("updated_at") val updatedAt: String?,
    @JsonKey("videos") val videos: List<Video>?,
    @JsonKey("watched_number") val watchedNumber: Int?,
    @JsonKey("year") override val year: String?
  ) : Episode {
    // Not a constructor parameter, so it is left out of equals, hashCode, toString and copy, and
    // it is not filled from the JSON by the key mapping. Each instance starts false and has to be
    // set after parsing; a copy() call resets it to false.
    var isInPlaylist: Boolean = false

    // Nested under Data, so this name shadows the bean Festival; the supertype is written out in
    // full to reach the interface.
    data class Festival(
      @JsonKey("awards") override val awards: Awards?,
      @JsonKey("description_en_us") val descriptionEnUs: String?,
      @JsonKey("description_zh_tw") val descriptionZhTw: String?,
      @JsonKey("id") val id: Int?,
      @JsonKey("title_en_us") val titleEnUs: String?,
      @JsonKey("title_zh_tw") val titleZhTw: String?,
      @JsonKey("title_zh_tw_alias") override val titleZhTwAlias: String?,
      @JsonKey("year") val year: String?
    ) : ist.giloo.android.data.model.bean.Festival {

      /**
       * One object per festival under the "awards" key, even though the name is plural.
       */
      data class Awards(
        @JsonKey("award_alias") override val awardAlias: String?,
        @JsonKey("award_description") val awardDescription: String?,
        @JsonKey("id") val id: Int?,
        @JsonKey("is_display") val isDisplay: Int?
      ) : Award
    }

    data class Tag(
      @JsonKey("id") val id: Int?,
      @JsonKey("title") val title: String?
    )

    data class Video(
      @JsonKey("id") val id: Int?,
      @JsonKey("title_en_us") val titleEnUs: String?,
      @JsonKey("title_zh_tw") val titleZhTw: String?,
      @JsonKey("type") val type: String?
    )
  }
}
