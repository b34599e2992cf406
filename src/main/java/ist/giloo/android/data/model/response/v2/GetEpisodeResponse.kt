package ist.giloo.android.data.model.response.v2

import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Festival
import ist.giloo.android.data.model.bean.RequestedUsers
import unnamed.JsonName

/**
 * Every field is nullable, so a key missing from the JSON gives null rather than a parse failure.
 * The overridden fields satisfy Episode; the rest are specific to this response.
 */
data class GetEpisodeResponse(
    @JsonName("allow_countries") val allowCountries: String?,
    @JsonName("cover_url") override val coverUrl: String?,
    @JsonName("deeplink_android") val deeplinkAndroid: String?,
    @JsonName("description_zh_tw") val descriptionZhTw: String?,
    @JsonName("id") override val id: Int?,
    @JsonName("license_end_date") override val licenseEndDate: String?,
    @JsonName("license_start_date") val licenseStartDate: String?,
    @JsonName("rating") val rating: Int?,
    @JsonName("tag") val tag: String?,
    @JsonName("title") override val title: String?,
    @JsonName("title_en_us") override val titleEnUs: String?,
    @JsonName("title_zh_tw") override val titleZhTw: String?,
    @JsonName("videos") val videos: List<Video>?,
    @JsonName("can_play") val canPlay: Boolean?,
    @JsonName("status") val status: String?,
    @JsonName("payment_limit") val paymentLimit: String?,
    @JsonName("requested_users") val requestedUsers: RequestedUsers?,
    @JsonName("show_id") override val showId: Int?,
    @JsonName("year") override val year: String?,
    @JsonName("duration") override val duration: Int?,
    @JsonName("story") override val story: String?,
    @JsonName("story_zh_tw") override val storyZhTw: String?,
) : Episode {
    // This response carries no festival data.
    override val festivals: List<Festival>? get() = null

    /**
     * Both fields are nullable as well, so a video entry with a missing id or type still parses.
     */
    data class Video(
        @JsonName("id") val id: Int?,
        @JsonName("type") val type: String?
    )
}
