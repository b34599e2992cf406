package unnamed;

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
    @PostRequest("/v2/pages/getHomePage")
    @RequestHeaders({"Content-Type: application/json", "accept: application/json, text/plain, */*"})
    ApiSingle<HttpResult<HomeFilmPageResponse>> getHomePage();

    @PostRequest("/v2/pages/getTopicPage")
    @RequestHeaders({"Content-Type: application/json", "accept: application/json, text/plain, */*"})
    ApiSingle<HttpResult<TopicDetailPageResponse>> getTopicPage(@BodyParam TopicDetailPageRequest request);

    @PostRequest("/v2/pages/getReadingPage")
    @RequestHeaders({"Content-Type: application/json", "accept: application/json, text/plain, */*"})
    ApiSingle<HttpResult<ReadingPageResponse>> getReadingPage(@BodyParam ReadingPageRequest request);

    /**
     * Unlike the other three, this path sits under "/app".
     */
    @PostRequest("/app/v2/pages/getEpisodePage")
    @RequestHeaders({"Content-Type: application/json", "accept: application/json, text/plain, */*"})
    ApiSingle<HttpResult<EpisodePageResponse>> getEpisodePage(@BodyParam EpisodeIdRequest request);
}
