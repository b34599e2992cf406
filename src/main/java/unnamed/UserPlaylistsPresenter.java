package unnamed;

import ist.giloo.android.data.model.bean.Sort;
import ist.giloo.android.data.model.request.GetPlaylistsByUsernameRequest;
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse;
import ist.giloo.android.data.model.response.HttpResult;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * The presenter of the profile's playlist tabs: it asks the backend for a member's playlists, a
 * page at a time, and hands each page to the tab (UserPlaylistsFragment fills its list from it).
 */
public final class UserPlaylistsPresenter extends BasePresenter {
    public UserPlaylistsPresenter(UserPlaylistsView view) {
        super(view);
    }

    public final void loadOwnedPlaylists(Sort sort, String username, int page, int limit, boolean refresh) {
        request(Collections.singletonList(sort), username, page, limit, refresh);
    }

    public final void loadLikedPlaylists(Sort sort, String username, int page, int limit, boolean refresh) {
        request(Collections.singletonList(sort), username, page, limit, refresh);
    }

    /** The sort as its column and direction, as UserPlaylistsFragment2 passes it. */
    public final void getUserPlaylists(List<String> order, String username, int page, int limit, boolean refresh) {
        request(toSorts(order), username, page, limit, refresh);
    }

    public final void getPlaylistsAlt(List<String> order, String username, int page, int limit, boolean refresh) {
        request(toSorts(order), username, page, limit, refresh);
    }

    private static List<Sort> toSorts(List<String> order) {
        if (order == null || order.size() < 2) return Collections.emptyList();
        return Collections.singletonList(new Sort(order.get(0), order.get(1)));
    }

    private void request(List<Sort> order, String username, int page, int limit, boolean refresh) {
        if (view == null) return;
        view.showProgress();
        GetPlaylistsByUsernameRequest request = new GetPlaylistsByUsernameRequest(order, username);
        request.setPage(page);
        request.setLimit(limit);
        Observable<HttpResult<GetPlaylistsByUsernameResponse>> call = dataSource.api.getPlaylistsByUsername(request)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.mainThread());
        Disposable d = call.subscribe(result -> {
            if (view == null) return;
            view.hideProgress();
            if (view instanceof UserPlaylistsFragment) {
                ((UserPlaylistsFragment) view).onPlaylistsLoaded(result.getData(), refresh);
            }
        }, error -> {
            if (view != null) view.hideProgress();
        });
        disposables.add(d);
    }
}
