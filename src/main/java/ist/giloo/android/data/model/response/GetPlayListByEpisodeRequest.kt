/*
 * Extends CommonPagingRequest and adds only a nullable id, serialized under the JSON key id.
 */
package ist.giloo.android.data.model.response

import ist.giloo.android.data.model.request.CommonPagingRequest
import com.google.gson.annotations.SerializedName

data class GetPlayListByEpisodeRequest(
    @SerializedName("id")
    val id: Int?
) : CommonPagingRequest()
