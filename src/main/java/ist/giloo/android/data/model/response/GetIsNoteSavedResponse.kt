/*
 * Gson reads the is_saved flag, which stays null when the field is absent.
 */
package ist.giloo.android.data.model.response

import com.google.gson.annotations.SerializedName

data class GetIsNoteSavedResponse(
    @SerializedName("is_saved")
    val isSaved: Boolean?
)
