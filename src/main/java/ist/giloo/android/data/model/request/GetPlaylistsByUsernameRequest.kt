/*
 * Request body for playlists by username. The username is non-null, and order holds Sort objects,
 * not plain strings.
 */
package ist.giloo.android.data.model.request

import ist.giloo.android.data.model.bean.Sort
import com.google.gson.annotations.SerializedName

data class GetPlaylistsByUsernameRequest(
    @SerializedName("order")
    val order: List<Sort>?,

    @SerializedName("username")
    val username: String
) : CommonPagingRequest()
