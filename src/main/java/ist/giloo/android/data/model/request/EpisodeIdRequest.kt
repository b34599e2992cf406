/*
 * Wraps one nullable episodeId, sent under the episode_id key.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class EpisodeIdRequest(
  @SerializedName("episode_id") val episodeId: Int?,
)
