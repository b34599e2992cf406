/*
 * Request body holding a single required integer under the JSON key "id".
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class IdRequest(
    @SerializedName("id")
    val id: Int
)
