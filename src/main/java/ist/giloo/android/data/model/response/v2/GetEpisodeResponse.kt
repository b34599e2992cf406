/*
 * Holds the JSON body of an episode response as Gson maps it, with each property bound to its key
 * by @SerializedName. The fields that Episode declares are overrides, so callers can treat this
 * response as an Episode. Extra fields such as licensing, playback and payment data stay specific
 * to this type.
 */
package ist.giloo.android.data.model.response.v2

import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Festival
import ist.giloo.android.data.model.bean.RequestedUsers
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON ends up as null. Dates, country lists
 * and payment limits stay raw strings and are never parsed here.
 */
data class GetEpisodeResponse(
    @SerializedName("allow_countries") val allowCountries: String?,
    @SerializedName("cover_url") override val coverUrl: String?,
    @SerializedName("deeplink_android") val deeplinkAndroid: String?,
    @SerializedName("description_zh_tw") val descriptionZhTw: String?,
    @SerializedName("id") override val id: Int?,
    @SerializedName("license_end_date") override val licenseEndDate: String?,
    @SerializedName("license_start_date") val licenseStartDate: String?,
    @SerializedName("rating") val rating: Int?,
    @SerializedName("tag") val tag: String?,
    @SerializedName("title") override val title: String?,
    @SerializedName("title_en_us") override val titleEnUs: String?,
    @SerializedName("title_zh_tw") override val titleZhTw: String?,
    @SerializedName("videos") val videos: List<Video>?,
    @SerializedName("can_play") val canPlay: Boolean?,
    @SerializedName("status") val status: String?,
    @SerializedName("payment_limit") val paymentLimit: String?,
    @SerializedName("requested_users") val requestedUsers: RequestedUsers?,
    @SerializedName("show_id") override val showId: Int?,
    @SerializedName("year") override val year: String?,
    @SerializedName("duration") override val duration: Int?,
    @SerializedName("story") override val story: String?,
    @SerializedName("story_zh_tw") override val storyZhTw: String?,
) : Episode {
    // This response carries no festival data.
    override val festivals: List<Festival>? get() = null

    /**
     * Each element of the "videos" array keeps only its id and type, and Gson skips any other keys
     * in it.
     */
    data class Video(
        @SerializedName("id") val id: Int?,
        @SerializedName("type") val type: String?
    )
}
