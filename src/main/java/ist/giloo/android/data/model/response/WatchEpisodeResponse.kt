/*
 * Carries the success flag of a JSON reply, which is null when the key is absent.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class WatchEpisodeResponse(
    @SerializedName("success")
    val success: Boolean?,
)
