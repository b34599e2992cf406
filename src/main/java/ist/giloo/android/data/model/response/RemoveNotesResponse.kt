/*
 * Reads the JSON success key into a Boolean that may be null.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class RemoveNotesResponse(
        @SerializedName("success") val success: Boolean?
)
