package unnamed;

import ist.giloo.android.data.model.request.AddViewedRecordRequest;
import ist.giloo.android.data.model.request.GetVideoRequest;
import ist.giloo.android.data.model.response.AddViewedRecordResponse;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.v2.GetVideoResponse;

/**
 * Both calls post JSON; the getVideo path is under v1 while addViewedRecord is under v2.
 */
public interface VideoApi2 {
    @PostRequest("/v1/videos/getVideo")
    @RequestHeaders({"Content-Type: application/json", "accept: application/json, text/plain, */*"})
    ApiSingle<HttpResult<GetVideoResponse>> getVideo(@BodyParam GetVideoRequest request);

    @PostRequest("/v2/videos/addViewedRecord")
    @RequestHeaders({"Content-Type: application/json", "accept: application/json, text/plain, */*"})
    ApiSingle<HttpResult<AddViewedRecordResponse>> addViewedRecord(@BodyParam AddViewedRecordRequest request);
}
