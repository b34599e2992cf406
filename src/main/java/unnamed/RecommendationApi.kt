/*
 * Declares a Retrofit suspend POST with no body that returns a nullable recommendation list
 * wrapped in HttpResult.
 */
package unnamed

import ist.giloo.android.data.model.response.GetRecommendationsForYouResponse
import ist.giloo.android.data.model.response.v2.HttpResult
import retrofit2.http.POST

interface RecommendationApi {

    @POST("/v1/recommend/getRecommendationsForYou")
    suspend fun getRecommendationsForYou(): HttpResult<List<GetRecommendationsForYouResponse>?>
}
