/*
 * Declares two Retrofit suspend POST calls: one sends an IdRequest body to fetch a video, the
 * other posts a viewed-record body whose HttpResult holds EmptyResponseData.
 */
package unnamed

import ist.giloo.android.data.model.request.AddViewedRecordRequest
import ist.giloo.android.data.model.request.IdRequest
import ist.giloo.android.data.model.response.v2.GetVideoResponse
import ist.giloo.android.data.model.response.v2.HttpResult
import retrofit2.http.Body
import retrofit2.http.POST

interface VideoApi {

    @POST("/v1/videos/getVideo")
    suspend fun getVideo(@Body getVideoRequest: IdRequest): HttpResult<GetVideoResponse?>

    @POST("/v2/videos/addViewedRecord")
    suspend fun addViewedRecord(@Body addViewedRecordRequest: AddViewedRecordRequest): HttpResult<EmptyResponseData?>
}
