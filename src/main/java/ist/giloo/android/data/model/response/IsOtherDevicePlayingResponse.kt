/*
 * Carries the server's is_playing flag for another device, read by Gson.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class IsOtherDevicePlayingResponse(
    @SerializedName("is_playing")
    val isPlaying: Boolean
)
