/*
 * Carries one nullable string, which Gson writes under the key "sid".
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class SIdRequest(
    @SerializedName("sid")
    val sId: String?
)
