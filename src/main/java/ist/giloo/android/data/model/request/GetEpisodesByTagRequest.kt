/*
 * Request body for episodes by tag. Gson writes it with tag ids and Sort rules, and it extends
 * CommonPagingRequest.
 */
package ist.giloo.android.data.model.request

import ist.giloo.android.data.model.bean.Sort
import com.google.gson.annotations.SerializedName

data class GetEpisodesByTagRequest(
    @SerializedName("tag_ids")
    val tagIds: List<Int>?,

    @SerializedName("sorts")
    val sorts: List<Sort>?
): CommonPagingRequest()
