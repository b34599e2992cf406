/*
 * Declares a Retrofit endpoint that posts a version request body and suspends until the wrapped
 * version response arrives.
 */
package unnamed

import ist.giloo.android.data.model.request.GetVersionRequest
import ist.giloo.android.data.model.response.v2.GetVersionResponse
import ist.giloo.android.data.model.response.v2.HttpResult
import retrofit2.http.Body
import retrofit2.http.POST

interface AppVersionApi {
    @POST("/v2/app/getVersion")
    suspend fun getVersion(@Body body: GetVersionRequest): HttpResult<GetVersionResponse>
}
