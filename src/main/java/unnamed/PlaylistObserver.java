package unnamed;

import ist.giloo.android.data.model.response.HttpResult;

import ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity;

/**
 * The answer to adding the episode to a playlist (kind 1) or removing it (kind 2) from the film
 * detail page's playlist popup: the playlist's row is marked saved or unsaved.
 */
public final class PlaylistObserver extends ApiCallback {
    public final FilmDetailPresenter presenter;
    public final int playlistId;
    public final int kind;

    public PlaylistObserver(FilmDetailPresenter presenter, int playlistId, int kind) {
        super(presenter);
        this.presenter = presenter;
        this.playlistId = playlistId;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(HttpResult httpResult) {
        if (!presenter.isViewAttached()) {
            return;
        }
        FilmDetailV2Activity activity = (FilmDetailV2Activity) presenter.view;
        if (kind == 1) {
            activity.saveToPlaylist(playlistId);
        } else {
            activity.unsaveFromPlaylist(playlistId);
        }
    }
}
