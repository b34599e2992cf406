/*
 * Declares Retrofit POST endpoints for four content pages. Each returns an RxJava Observable that
 * emits its page response wrapped in HttpResult. The three methods that take a request send it as
 * the JSON body, so callers subscribe to get the parsed page.
 */
package unnamed;





import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Body;
import io.reactivex.Observable;
import ist.giloo.android.data.model.request.EpisodeIdRequest;
import ist.giloo.android.data.model.request.ReadingPageRequest;
import ist.giloo.android.data.model.request.TopicDetailPageRequest;
import ist.giloo.android.data.model.response.HomeFilmPageResponse;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.ReadingPageResponse;
import ist.giloo.android.data.model.response.TopicDetailPageResponse;
import ist.giloo.android.data.model.response.v2.EpisodePageResponse;

/**
 * Content page endpoints. Every call is a POST with a JSON content type and JSON or plain-text
 * accept headers.
 */
public interface ContentApi {
    @POST("/v2/pages/getHomePage")
    @Headers({"Content-Type: application/json", "accept: application/json, text/plain, */*"})
    Observable<HttpResult<HomeFilmPageResponse>> getHomePage();

    /**
     * The topic request object becomes the JSON body through the Retrofit instance's converter.
     */
    @POST("/v2/pages/getTopicPage")
    @Headers({"Content-Type: application/json", "accept: application/json, text/plain, */*"})
    Observable<HttpResult<TopicDetailPageResponse>> getTopicPage(@Body TopicDetailPageRequest request);

    @POST("/v2/pages/getReadingPage")
    @Headers({"Content-Type: application/json", "accept: application/json, text/plain, */*"})
    Observable<HttpResult<ReadingPageResponse>> getReadingPage(@Body ReadingPageRequest request);

    /**
     * Unlike the other three, this path sits under "/app".
     */
    @POST("/app/v2/pages/getEpisodePage")
    @Headers({"Content-Type: application/json", "accept: application/json, text/plain, */*"})
    Observable<HttpResult<EpisodePageResponse>> getEpisodePage(@Body EpisodeIdRequest request);
}
