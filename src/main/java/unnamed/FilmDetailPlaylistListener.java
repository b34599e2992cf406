/*
 * Handles the playlist popup's callbacks for the film detail screen by acting on the activity it
 * wraps. Checking a playlist removes the current episode from it, and saving one adds the episode.
 * Each of these calls the presenter's data source API, observes on the main thread and registers
 * the observer with the presenter's disposables. The other callbacks log analytics and open the
 * playlist creation screen, show an info toast, or request the next page of playlists.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import android.content.Intent;
import android.os.Bundle;

import ist.giloo.android.R;
import ist.giloo.android.data.model.request.EpisodeToPlaylistRequest;
import ist.giloo.android.data.model.response.GetUserPlaylistsByEpisodeResponse;
import ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity;
import ist.giloo.android.ui.playlist.CreatePlaylistActivity;

public final class FilmDetailPlaylistListener implements PlaylistListener {
    public final FilmDetailV2Activity activity;

    public FilmDetailPlaylistListener(FilmDetailV2Activity filmDetailV2Activity) {
        this.activity = filmDetailV2Activity;
    }

    @Override
    public final void onPlaylistChecked(GetUserPlaylistsByEpisodeResponse.Data data) {
        // A null playlist id stops here, because unboxing it into an int below would throw
        // NullPointerException.
        if (data.getId() == null) {
            return;
        }
        int i = FilmDetailV2Activity.DEFAULT_SORT_INDEX;
        FilmDetailV2Activity filmDetailV2Activity = this.activity;
        FilmDetailPresenter presenter = filmDetailV2Activity.presenter;
        int episodeId = filmDetailV2Activity.episode.getId();
        int playlistId = data.getId();
        AppDataSource repository = presenter.dataSource;
        EpisodeToPlaylistRequest request = new EpisodeToPlaylistRequest(episodeId, playlistId);
        // Results are observed on Android's main thread, so the observer's callbacks run there.
        Observable single = repository.api.removeEpisodeFromPlaylist(request).observeOn(AndroidSchedulers.mainThread());
        PlaylistObserver observer = new PlaylistObserver(presenter, playlistId, 2);
        single.subscribe(observer);
        // Adding the observer to the presenter's disposables lets the presenter dispose this
        // request along with its other subscriptions.
        presenter.disposables.add(observer);
    }

    @Override
    public final void onAddToPlaylistClicked() {
        FilmDetailV2Activity filmDetailV2Activity = this.activity;
        AnalyticsTracker.getInstance(filmDetailV2Activity).firebaseAnalytics.logEvent("list_add_button_clicked", new Bundle());
        Intent intent = new Intent(filmDetailV2Activity, CreatePlaylistActivity.class);
        intent.putExtra("episodeId", filmDetailV2Activity.episode.getId());
        // The new screen's result returns to the activity under request code 19.
        filmDetailV2Activity.startActivityForResult(intent, 19);
    }

    @Override
    public final void onPlaylistSaved(GetUserPlaylistsByEpisodeResponse.Data data) {
        if (data.getId() == null) {
            return;
        }
        FilmDetailV2Activity filmDetailV2Activity = this.activity;
        AnalyticsTracker tracker = AnalyticsTracker.getInstance(filmDetailV2Activity.getApplicationContext());
        Integer id = filmDetailV2Activity.episode.getId();
        String titleZhTw = filmDetailV2Activity.episode.getTitleZhTw();
        Integer id2 = data.getId();
        String titleZhTw2 = data.getTitleZhTw();
        // The saved event carries the episode's id and title as video fields and the playlist's id
        // and title as list fields.
        Bundle bundle = Analytics.createBundle(tracker);
        BundleUtil.putIdAndTitle(id, bundle, "video_id", "video_title", titleZhTw);
        BundleUtil.putIdAndTitle(id2, bundle, "list_id", "list_title", titleZhTw2);
        tracker.firebaseAnalytics.logEvent("video_list_saved", bundle);
        FilmDetailPresenter presenter = filmDetailV2Activity.presenter;
        int episodeId = filmDetailV2Activity.episode.getId();
        int playlistId = data.getId();
        AppDataSource repository = presenter.dataSource;
        EpisodeToPlaylistRequest request = new EpisodeToPlaylistRequest(episodeId, playlistId);
        Observable single = repository.api.addEpisodeToPlaylist(request).observeOn(AndroidSchedulers.mainThread());
        PlaylistObserver observer = new PlaylistObserver(presenter, playlistId, 1);
        single.subscribe(observer);
        presenter.disposables.add(observer);
    }

    @Override
    public final void showInfoDialog(boolean show) {
        // Passing false does nothing; it does not close a dialog that is already shown.
        if (show) {
            FilmDetailV2Activity filmDetailV2Activity = this.activity;
            new ToastDialog(filmDetailV2Activity, filmDetailV2Activity.binding.root, filmDetailV2Activity.getString(R.string.film_detail_note_rate_info), Integer.valueOf(DensityUtil.dpToPx(62.0f)), null).show();
        }
    }

    @Override
    public final void onLoadMore() {
        FilmDetailV2Activity filmDetailV2Activity = this.activity;
        // Pages hold 10 playlists each.
        int page = filmDetailV2Activity.notePopup.getAdapter().items.size() / 10 + 1;
        // With 20 items loaded, 20 / 10 + 1 = 3 requests the third page. With 25 items, integer
        // division also gives 3, so a partly filled page is requested again.
        filmDetailV2Activity.presenter.loadPlaylists(filmDetailV2Activity.episode.getId(), page);
    }
}
