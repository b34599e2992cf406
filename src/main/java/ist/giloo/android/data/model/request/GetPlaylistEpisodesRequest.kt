/*
 * Request body for a playlist's episodes. The id is non-null, and it extends CommonPagingRequest.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class GetPlaylistEpisodesRequest(
    @SerializedName("id")
    val id: Int
) : CommonPagingRequest()
