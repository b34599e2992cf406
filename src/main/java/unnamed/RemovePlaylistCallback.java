/*
 * Handles the reply to one playlist request made for the user-playlists screen, with mode choosing
 * how each outcome is treated. On failure in any mode but 1, and on error in modes 0 and 2, it
 * calls toggleLike on the fragment for this playlist before handing on to ApiCallback. A success
 * does work only in mode 1: the playlist leaves the fragment's list and count, the adapter is
 * refreshed and a banner is shown.
 */
package unnamed;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import ist.giloo.android.R;
import ist.giloo.android.data.model.response.GetPlaylistsByUsernameResponse;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.PlaylistResultResponse;

import java.util.ArrayList;
import java.util.Iterator;

public final class RemovePlaylistCallback extends ApiCallback {

    /**
     * Picks the branch in each handler. onFailure treats every value except 1 alike, onError
     * singles out only 0 and 2, and onSuccess acts only on 1.
     */
    public final int mode;
    public final UserPlaylistsPresenter presenter;
    public final int playlistId;

    public RemovePlaylistCallback(UserPlaylistsPresenter presenter, int playlistId, int mode) {
        super(presenter);
        this.mode = mode;
        this.presenter = presenter;
        this.playlistId = playlistId;
    }

    @Override
    public final void onFailure(HttpError error) {
        // With the view detached nothing happens here, not even the base class's failure handling.
        switch (mode) {
            case 0 :
                if (presenter.isViewAttached()) {
                    ((UserPlaylistsFragment) (UserPlaylistsView) presenter.view).toggleLike(playlistId);
                    super.onFailure(error);
                }
                break;

            case 1 :
                if (presenter.isViewAttached()) {
                    super.onFailure(error);
                }
                break;

            default :
                if (presenter.isViewAttached()) {
                    ((UserPlaylistsFragment) (UserPlaylistsView) presenter.view).toggleLike(playlistId);
                    super.onFailure(error);
                }
        }
    }

    @Override
    public final void onSuccess(HttpResult httpResult) {
        switch (mode) {
            case 0 :
                break;

            case 1 :
                if (presenter.isViewAttached()) {
                    UserPlaylistsView userPlaylistsView = (UserPlaylistsView) presenter.view;
                    // A null httpResult or null data skips the whole removal, so a success without
                    // a payload changes nothing.
                    PlaylistResultResponse playlistResultResponse = httpResult != null ? (PlaylistResultResponse) httpResult.getData() : null;
                    UserPlaylistsFragment fragment = (UserPlaylistsFragment) userPlaylistsView;
                    ArrayList playlists = fragment.playlists;
                    if (playlistResultResponse != null) {
                        // look up the removed playlist among the adapter's items
                        GetPlaylistsByUsernameResponse.Data removed = null;
                        Iterator iterator = ((Iterable) fragment.getAdapter().getItems()).iterator();
                        while (iterator.hasNext()) {
                            GetPlaylistsByUsernameResponse.Data data = (GetPlaylistsByUsernameResponse.Data) iterator.next();
                            Integer id = data.getId();
                            // Entries with a null id are skipped, and the first entry whose id
                            // equals playlistId is taken.
                            if (id != null && id.intValue() == playlistId) {
                                removed = data;
                                break;
                            }
                        }
                        if (removed != null) {
                            // The match comes from the adapter's items but is removed from
                            // fragment.playlists by equality. totalCount drops by one only when a
                            // match was found, so an unknown id leaves both the list and the count
                            // as they were.
                            playlists.remove(removed);
                            fragment.totalCount--;
                            UserPlaylistsAdapter adapter = fragment.getAdapter();
                            // The adapter gets the fragment's list after the removal, then it is told
                            // the data changed.
                            adapter.setItems(playlists);
                            adapter.notifyDataSetChanged();
                            // The banner appears only when the fragment is added and fragment.Q()
                            // gives a context.
                            if (fragment.isAdded()) {
                                Context context = fragment.Q();
                                if (context != null) {
                                    ConstraintLayout container = fragment.binding.root;
                                    String message = fragment.a0(R.string.playlist_removed);
                                    // The offset handed to the banner is 62 dp, converted to
                                    // pixels for the current screen.
                                    Integer bottomOffset = DisplayUtil.dpToPx(62.0F);
                                    new ToastBanner(context, container, message, bottomOffset, null).show();
                                }
                            }
                        }
                    }
                }
                break;

            default :
                break;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        switch (mode) {
            case 0 :
                if (presenter.isViewAttached()) {
                    ((UserPlaylistsFragment) (UserPlaylistsView) presenter.view).toggleLike(playlistId);
                    super.onError(throwable);
                }
                break;

            case 2 :
                if (presenter.isViewAttached()) {
                    ((UserPlaylistsFragment) (UserPlaylistsView) presenter.view).toggleLike(playlistId);
                    super.onError(throwable);
                }
                break;

            // Unlike the other branches, this one (mode 1 and any other value) calls the base
            // error handling even when the view is detached.
            default :
                super.onError(throwable);
        }
    }
}
