/*
 * Request body with a required, non-null episode id serialized as "episode_id", extending
 * CommonPagingRequest.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class GetUserPlaylistsByEpisodeRequest(
    @SerializedName("episode_id")
    val episodeId: Int,
) : CommonPagingRequest()
