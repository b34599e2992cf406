package ist.giloo.android.data.model.response

import ist.giloo.android.data.model.request.CommonPagingRequest
import unnamed.c57

/**
 * Adds only the id to the paging fields inherited from CommonPagingRequest.
 */
data class GetPlayListByEpisodeRequest(
    @c57("id")
    val id: Int?
) : CommonPagingRequest()
