package unnamed;

import ist.giloo.android.data.model.response.HttpResult;

/**
 * The answer to a request of the older playlist page; kind 3 is the deletion of the playlist:
 * once the backend removed it, the page is told (and closes).
 */
public final class PlaylistDetailObserver extends ApiCallback {
    public final PlaylistDetailPresenter presenter;
    public final int playlistId;
    public final int kind;

    public PlaylistDetailObserver(PlaylistDetailPresenter presenter, int playlistId, int kind) {
        super(presenter);
        this.presenter = presenter;
        this.playlistId = playlistId;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(HttpResult httpResult) {
        if (kind == 3 && presenter.isViewAttached()) {
            ((PlaylistDetailView) presenter.view).onPlaylistDeleted();
        }
    }
}
