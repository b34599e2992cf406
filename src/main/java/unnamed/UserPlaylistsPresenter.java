package unnamed;

import ist.giloo.android.data.model.bean.Sort;
import ist.giloo.android.data.model.request.GetPlaylistsByUsernameRequest;
import ist.giloo.android.data.model.request.GetUserPlayListRequest;
import ist.giloo.android.data.model.request.IdRequest;
import ist.giloo.android.data.model.response.FollowingPlayListResponse;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.PlaylistResultResponse;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * The presenter of the profile's playlist tabs: it asks the backend for a member's playlists (or those it liked), a
 * page at a time, and hands each page to the tab that asked (UserPlaylistsFragment or UserPlaylistsFragment2 fills its list from it).
 */
public final class UserPlaylistsPresenter extends BasePresenter {
    public UserPlaylistsPresenter(UserPlaylistsView view) {
        super(view);
    }

    public final void loadOwnedPlaylists(Sort sort, String username, int page, int limit, boolean refresh) {
        request(Collections.singletonList(sort), username, page, limit, refresh, false);
    }

    public final void loadLikedPlaylists(Sort sort, String username, int page, int limit, boolean refresh) {
        request(Collections.singletonList(sort), username, page, limit, refresh, true);
    }

    /** The topics and playlists that the member follows; the sort as its column and direction, as UserPlaylistsFragment2 passes it. */
    public final void getUserPlaylists(List<String> order, String username, int page, int limit, boolean refresh) {
        requestTopics(dataSource.api.getFollowingPlaylists(paged(new GetUserPlayListRequest(order, username), page, limit)), refresh);
    }

    /** The playlists that the (verified) member made, for UserPlaylistsFragment2. */
    public final void getPlaylistsAlt(List<String> order, String username, int page, int limit, boolean refresh) {
        requestTopics(dataSource.api.getUserPlaylists(paged(new GetUserPlayListRequest(order, username), page, limit)), refresh);
    }

    /** Likes or unlikes a playlist that UserPlaylistsFragment has just toggled; RemovePlaylistCallback (modes 0 and 2) toggles it back if the call fails. */
    public final void likePlaylist(int id, boolean like) {
        Observable<HttpResult<PlaylistResultResponse>> call = like ? dataSource.api.likePlaylist(new IdRequest(id)) : dataSource.api.unlikePlaylist(new IdRequest(id));
        RemovePlaylistCallback callback = new RemovePlaylistCallback(this, id, like ? 0 : 2);
        call.compose(SchedulerProvider.transformer()).subscribe(callback);
        disposables.add(callback);
    }

    private static GetUserPlayListRequest paged(GetUserPlayListRequest request, int page, int limit) {
        request.setPage(page);
        request.setLimit(limit);
        return request;
    }

    private void requestTopics(Observable<HttpResult<FollowingPlayListResponse>> call, boolean refresh) {
        load(call, data -> ((UserPlaylistsFragment2) view).onPlaylistsLoaded(data, refresh));
    }

    private void request(List<Sort> order, String username, int page, int limit, boolean refresh, boolean liked) {
        GetPlaylistsByUsernameRequest request = new GetPlaylistsByUsernameRequest(order, username);
        request.setPage(page);
        request.setLimit(limit);
        load(liked ? dataSource.api.getLikedPlaylists(request) : dataSource.api.getPlaylistsByUsername(request), data -> {
            if (view instanceof UserPlaylistsFragment) {
                ((UserPlaylistsFragment) view).onPlaylistsLoaded(data, refresh);
            }
        });
    }

    /** Shows the tab's progress while the call runs, then hides it and hands the answer's data on, while the tab is attached. */
    private <T> void load(Observable<HttpResult<T>> call, Consumer<T> deliver) {
        if (view == null) return;
        view.showProgress();
        Disposable d = call.subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(result -> {
                    if (view == null) return;
                    view.hideProgress();
                    deliver.accept(result.getData());
                }, error -> {
                    if (view != null) view.hideProgress();
                });
        disposables.add(d);
    }
}
