/*
 * Maps the JSON success key to a Boolean that may be null.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class NoteResultResponse(
        @SerializedName("success") val success: Boolean?
)
