/*
 * Maps the JSON success key to a Boolean typed as non-null.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class PlaylistResultResponse(
        @SerializedName("success") val success: Boolean
)
