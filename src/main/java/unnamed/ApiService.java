package unnamed;

import ist.giloo.android.data.model.request.EpisodeIdRequest;
import ist.giloo.android.data.model.response.FollowUserResponse;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.UnFollowUserResponse;
import ist.giloo.android.data.model.response.WatchEpisodeResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The backend's endpoints that the screens call through AppDataSource.api and apiService. Each is a
 * POST with a JSON body; a call that the screens make with a bare id wraps it in its body here.
 */
public interface ApiService {

    @POST("/v1/users/followUser")
    Observable<HttpResult<FollowUserResponse>> followUser(@Body UserIdBody body);

    default Observable<HttpResult<FollowUserResponse>> followUser(int userId) {
        return followUser(new UserIdBody(userId));
    }

    @POST("/v1/users/unfollowUser")
    Observable<HttpResult<UnFollowUserResponse>> unfollowUser(@Body UserIdBody body);

    default Observable<HttpResult<UnFollowUserResponse>> unfollowUser(int userId) {
        return unfollowUser(new UserIdBody(userId));
    }

    @POST("/v2/episodes/watch")
    Observable<HttpResult<WatchEpisodeResponse>> watchEpisode(@Body EpisodeIdRequest body);

    default Observable<HttpResult<WatchEpisodeResponse>> watchEpisode(int episodeId) {
        return watchEpisode(new EpisodeIdRequest(episodeId));
    }

    /** The body of the calls that name one user. */
    final class UserIdBody {
        @com.google.gson.annotations.SerializedName("user_id")
        public final int userId;

        public UserIdBody(int userId) {
            this.userId = userId;
        }
    }
}
