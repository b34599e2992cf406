/*
 * Declares the Retrofit endpoints for per-episode actions and the home-feed lists. Each call is a
 * suspending POST whose reply is parsed into HttpResult of the given type. Actions send an
 * EpisodeIdRequest as the JSON body, while the list fetches send no body. Love, unlove, save and
 * unsave use v1 paths; watch, unwatch and the feeds use v2.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.POST
import ist.giloo.android.data.model.request.EpisodeIdRequest
import ist.giloo.android.data.model.response.IsSuccessResponse
import ist.giloo.android.data.model.response.v2.GetHomeEpisodesResponse
import ist.giloo.android.data.model.response.v2.HttpResult

/**
 * Retrofit builds the implementation at runtime from these annotations, so editing a path or
 * return type changes only the request sent and how the reply is parsed.
 */
interface EpisodeApi {

    @POST("/v1/episodes/love")
    suspend fun loveEpisode(@Body episodeRequest: EpisodeIdRequest): HttpResult<IsSuccessResponse>

    /**
     * Unlike the popular, hero and new feeds, this and getClosingEpisodes parse the reply straight
     * into a list of items rather than the GetHomeEpisodesResponse wrapper.
     */
    @POST("/v2/episodes/getWatchedEpisodesV2")
    suspend fun getWatchedEpisodes(): HttpResult<List<GetHomeEpisodesResponse.Item>>

    @POST("/v2/episodes/getClosingEpisodes")
    suspend fun getClosingEpisodes(): HttpResult<List<GetHomeEpisodesResponse.Item>>

    @POST("/v2/episodes/getPopularEpisodes")
    suspend fun getPopularEpisodes(): HttpResult<GetHomeEpisodesResponse>

    @POST("/v1/episodes/save")
    suspend fun saveEpisode(@Body episodeRequest: EpisodeIdRequest): HttpResult<EmptyResponseData>

    @POST("/v2/episodes/requestEpisode")
    suspend fun requestEpisode(@Body episodeRequest: EpisodeIdRequest): HttpResult<EmptyResponseData>

    @POST("/v2/episodes/getHeroEpisodes")
    suspend fun getHeroEpisodes(): HttpResult<GetHomeEpisodesResponse>

    @POST("/v2/episodes/watch")
    suspend fun watchEpisode(@Body episodeRequest: EpisodeIdRequest): HttpResult<IsSuccessResponse>

    @POST("/v1/episodes/unlove")
    suspend fun unloveEpisode(@Body episodeRequest: EpisodeIdRequest): HttpResult<IsSuccessResponse>

    /** Subscribes the member to a show (its episode id); the home feed's subscribe button. */
    @POST("/v2/episodes/subscribe")
    suspend fun subscribeShow(@Body episodeRequest: EpisodeIdRequest): HttpResult<EmptyResponseData>

    @POST("/v1/episodes/unsave")
    suspend fun unsaveEpisode(@Body episodeRequest: EpisodeIdRequest): HttpResult<EmptyResponseData>

    @POST("/v2/episodes/unwatch")
    suspend fun unwatchEpisode(@Body episodeRequest: EpisodeIdRequest): HttpResult<IsSuccessResponse>

    @POST("/v2/episodes/getNewEpisodes")
    suspend fun getNewEpisodes(): HttpResult<GetHomeEpisodesResponse>
}
