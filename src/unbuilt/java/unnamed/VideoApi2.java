/*
 * Declares two Retrofit POST endpoints: each sends its request object as a JSON body and emits the
 * reply wrapped in HttpResult through an RxJava Observable.
 */
package unnamed;





import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Body;
import io.reactivex.Observable;
import ist.giloo.android.data.model.request.AddViewedRecordRequest;
import ist.giloo.android.data.model.request.GetVideoRequest;
import ist.giloo.android.data.model.response.AddViewedRecordResponse;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.v2.GetVideoResponse;

/**
 * Both calls post JSON; the getVideo path is under v1 while addViewedRecord is under v2.
 */
public interface VideoApi2 {
    /**
     * The accept header lists JSON first but also admits plain text and any other type.
     */
    @POST("/v1/videos/getVideo")
    @Headers({"Content-Type: application/json", "accept: application/json, text/plain, */*"})
    Observable<HttpResult<GetVideoResponse>> getVideo(@Body GetVideoRequest request);

    /**
     * Uses the same headers as getVideo, so both calls send and accept content the same way.
     */
    @POST("/v2/videos/addViewedRecord")
    @Headers({"Content-Type: application/json", "accept: application/json, text/plain, */*"})
    Observable<HttpResult<AddViewedRecordResponse>> addViewedRecord(@Body AddViewedRecordRequest request);
}
