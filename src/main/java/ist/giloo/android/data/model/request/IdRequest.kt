package ist.giloo.android.data.model.request

import unnamed.SerializedName

/**
 * Generic body carrying a single required integer under the key "id".
 */
data class IdRequest(
    @SerializedName("id")
    val id: Int
)
