/*
 * Carries one nullable free-text reason, which Gson serializes under the key "reason".
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class ReasonRequest(
    @SerializedName("reason")
    val reason: String?
)
