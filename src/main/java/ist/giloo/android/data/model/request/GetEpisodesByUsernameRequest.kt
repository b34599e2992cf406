/*
 * Request body for episodes by username. Its order is a list of plain strings, not Sort objects.
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class GetEpisodesByUsernameRequest(
    @SerializedName("order")
    val order: List<String>?,

    @SerializedName("username")
    val username: String?
): CommonPagingRequest()
