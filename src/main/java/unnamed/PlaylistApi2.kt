/*
 * Declares the playlist endpoints as a Retrofit interface, and Retrofit generates its
 * implementation from the annotations. Every call is a suspending HTTP POST that returns its
 * payload wrapped in HttpResult. Requests that carry data send one request object as the body.
 * Calls that change state (adding or removing episodes, removing a playlist, liking or unliking)
 * return IsSuccessResponse. Paths mix the /app, /v1 and /v2 prefixes, so each call reaches its own
 * server route.
 */
package unnamed

import ist.giloo.android.data.model.request.EpisodeToPlaylistRequest
import ist.giloo.android.data.model.request.GetPlaylistEpisodesRequest
import ist.giloo.android.data.model.request.GetUserPlaylistsByEpisodeRequest
import ist.giloo.android.data.model.request.IdRequest
import ist.giloo.android.data.model.response.GetPlayListByEpisodeRequest
import ist.giloo.android.data.model.response.GetPlaylistMetaResponse
import ist.giloo.android.data.model.response.GetUserPlaylistsByEpisodeResponse
import ist.giloo.android.data.model.response.IsSuccessResponse
import ist.giloo.android.data.model.response.v2.GetEpisodesResponse
import ist.giloo.android.data.model.response.v2.GetHomeEpisodesResponse
import ist.giloo.android.data.model.response.v2.GetPlayListByTypeResponse
import ist.giloo.android.data.model.response.v2.GetTopicHubSpotlightsResponse
import ist.giloo.android.data.model.response.v2.HttpResult
import retrofit2.http.Body
import retrofit2.http.POST

interface PlaylistApi2 {
    @POST("/app/playlists/getPlaylistEpisodes")
    suspend fun getPlaylistEpisodes(
        @Body request: GetPlaylistEpisodesRequest
    ): HttpResult<GetEpisodesResponse>

    /**
     * Sends a POST with no body and expects a list of spotlight entries rather than a single
     * object.
     */
    @POST("/v2/playlists/getTopicHubSpotlights")
    suspend fun getTopicHubSpotlights(): HttpResult<List<GetTopicHubSpotlightsResponse>>

    /**
     * Uses the same request type as removeEpisodeFromPlaylist. The two calls differ only in the
     * route they post to.
     */
    @POST("/app/playlists/addEpisodeToPlaylist")
    suspend fun addEpisodeToPlaylist(
        @Body request: EpisodeToPlaylistRequest
    ): HttpResult<IsSuccessResponse>

    @POST("/app/playlists/removeUserPlaylist")
    suspend fun removeUserPlaylist(
        @Body request: IdRequest
    ): HttpResult<IsSuccessResponse>

    @POST("/app/playlists/removeEpisodeFromPlaylist")
    suspend fun removeEpisodeFromPlaylist(
        @Body request: EpisodeToPlaylistRequest
    ): HttpResult<IsSuccessResponse>

    /**
     * Takes an IdRequest, the same body as unlikePlaylist, removeUserPlaylist and getPlaylistMeta.
     */
    @POST("/app/playlists/likePlaylist")
    suspend fun likePlaylist(
        @Body request: IdRequest
    ): HttpResult<IsSuccessResponse>

    @POST("/app/playlists/getUserPlaylistsByEpisode")
    suspend fun getUserPlaylistsByEpisode(
        @Body request: GetUserPlaylistsByEpisodeRequest
    ): HttpResult<GetUserPlaylistsByEpisodeResponse>

    /**
     * Takes no body, so the server decides which episodes count as saved.
     */
    @POST("/v2/playlists/getSavedPlaylistEpisodes")
    suspend fun getSavedPlaylistEpisodes(): HttpResult<GetHomeEpisodesResponse>

    @POST("/app/playlists/getPlaylistMeta")
    suspend fun getPlaylistMeta(
        @Body request: IdRequest
    ): HttpResult<GetPlaylistMetaResponse>

    /**
     * The only /v1 route here. It posts a GetPlayListByEpisodeRequest and reads back a
     * GetPlayListByTypeResponse.
     */
    @POST("/v1/playlists/getPlaylistsByEpisode")
    suspend fun getPlaylistsByEpisode(
        @Body request: GetPlayListByEpisodeRequest
    ): HttpResult<GetPlayListByTypeResponse>

    @POST("/app/playlists/unlikePlaylist")
    suspend fun unlikePlaylist(
        @Body request: IdRequest
    ): HttpResult<IsSuccessResponse>
}
