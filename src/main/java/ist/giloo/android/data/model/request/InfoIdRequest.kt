/*
 * Request body holding a single required integer serialized as "info_id".
 */
package ist.giloo.android.data.model.request

import com.google.gson.annotations.SerializedName

data class InfoIdRequest(
    @SerializedName("info_id")
    val infoId: Int
)
