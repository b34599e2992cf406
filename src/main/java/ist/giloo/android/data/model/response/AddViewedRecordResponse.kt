/*
 * Carries only the numeric id read from the response's id key.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class AddViewedRecordResponse(
    @SerializedName("id") val id : Int
)
