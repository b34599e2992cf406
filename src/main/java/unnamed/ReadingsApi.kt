/*
 * Declares a Retrofit endpoint that posts a readings request as the call body and suspends until
 * the wrapped response arrives.
 */
package unnamed

import ist.giloo.android.data.model.request.GetReadingsRequest
import ist.giloo.android.data.model.response.v2.GetReadingsResponse
import ist.giloo.android.data.model.response.v2.HttpResult
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ReadingsApi {

    @POST("/v1/readings/getReadings")
    suspend fun getReadings(@Body request: GetReadingsRequest): HttpResult<GetReadingsResponse>
}
