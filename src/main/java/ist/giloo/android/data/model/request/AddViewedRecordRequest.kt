/*
 * Holds one viewing-progress record for a video, serialized by Gson under the SerializedName keys.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * speed is the only nullable field, and nowAt is a Long while the other counters are Int.
 */
data class AddViewedRecordRequest(
  @SerializedName("platform") val platform: String,
  @SerializedName("speed") val speed: Float?,
  @SerializedName("timecode") val timeCode: Int,
  @SerializedName("video_id") val videoId: Int,
  @SerializedName("viewed_seconds") val viewedSeconds: Int,
  @SerializedName("now_at") val nowAt: Long,
)
