/*
 * Pairs an episode with a playlist by id, and both ids are required.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class EpisodeToPlaylistRequest(
  @SerializedName("episode_id") val episodeId: Int,
  @SerializedName("playlist_id") val playlistId: Int,
)
