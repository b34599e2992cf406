/*
 * Request body naming an episode by a nullable episode_id. It extends CommonPagingRequest.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class GetRequestUsersByEpisodeRequest(
    @SerializedName("episode_id")
    val episodeId: Int?
): CommonPagingRequest()
