package ist.giloo.android.data.model.request

import unnamed.SerializedName

/**
 * Body that carries only an episode id, which may be null.
 */
data class EpisodeIdRequest(
  @SerializedName("episode_id") val episodeId: Int?,
)
