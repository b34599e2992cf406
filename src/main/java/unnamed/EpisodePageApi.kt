/*
 * Declares a Retrofit endpoint that POSTs an episode id as the request body and, as a suspend
 * call, returns the episode page wrapped in HttpResult.
 */
package unnamed

import retrofit2.http.POST
import ist.giloo.android.data.model.request.EpisodeIdRequest
import ist.giloo.android.data.model.response.v2.EpisodePageResponse
import ist.giloo.android.data.model.response.v2.HttpResult
import retrofit2.http.Body

interface EpisodePageApi {
    @POST("/app/v2/pages/getEpisodePage")
    suspend fun fetchEpisodePage(
        @Body request: EpisodeIdRequest,
    ): HttpResult<EpisodePageResponse>
}
