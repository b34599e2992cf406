/*
 * Suspending Retrofit GET that reads a ThirdPartCountryResponse from the URL given per call.
 */
package unnamed

import ist.giloo.android.data.model.response.ThirdPartCountryResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface ThirdPartCountryApi {

    @GET
    suspend fun getThirdPartCountry(@Url url: String): ThirdPartCountryResponse
}
