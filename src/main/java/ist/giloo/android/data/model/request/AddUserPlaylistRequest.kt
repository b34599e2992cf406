/*
 * Holds a new user playlist for Gson, with its episodes given as a list of ids.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only descriptionZhTw may be null; episodeIds may be empty but never null.
 */
data class AddUserPlaylistRequest(
  @SerializedName("description_zh_tw") val descriptionZhTw: String?,
  @SerializedName("episode_ids") val episodeIds: List<Int>,
  @SerializedName("is_public") val isPublic: Boolean,
  @SerializedName("title_zh_tw") val titleZhTw: String,
)
