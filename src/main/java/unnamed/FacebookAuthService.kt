/*
 * Declares a Retrofit endpoint that suspends while posting an AddFacebookRequest body to
 * /v2/auth/facebook and returns the typed response wrapped in HttpResult.
 */
package unnamed



import retrofit2.http.POST
import retrofit2.http.Body
import ist.giloo.android.data.model.request.AddFacebookRequest
import ist.giloo.android.data.model.response.v2.AddFacebookResponse
import ist.giloo.android.data.model.response.v2.HttpResult

interface FacebookAuthService {

    @POST("/v2/auth/facebook")
    suspend fun addFacebook(@Body request: AddFacebookRequest): HttpResult<AddFacebookResponse>

}
