/*
 * Loads an episode's readings and its playlists for the tab. Each call runs its API request on the
 * io scheduler and handles the answer on the main thread, keeping the subscription in disposables.
 * A successful answer is stored in a public field, and when the view is an EpisodeDetailFragment
 * with an adapter, that adapter is refilled. Every success ends in finished() and every error in
 * failed(), which reach the view only when it is an EpisodeView.
 */
package unnamed;

import ist.giloo.android.data.model.request.GetReadingsRequest;
import ist.giloo.android.data.model.response.GetPlayListByEpisodeRequest;
import ist.giloo.android.data.model.response.GetReadingsResponse;
import ist.giloo.android.data.model.response.v2.GetPlayListByTypeResponse;

/**
 * The presenter of an episode's readings and playlists tab: it loads the episode's readings and
 * the playlists that hold it, keeps the last of each, and tells the tab when a load ends.
 */
public final class EpisodePresenter extends BasePresenter {
    public GetReadingsResponse readings;
    public GetPlayListByTypeResponse playlists;

    public EpisodePresenter(EpisodeView view) {
        super(view);
    }

    public final void getReadings(GetReadingsRequest request) {
        disposables.add(dataSource.api.getReadings(request)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(result -> {
                    // The field is replaced even when the answer holds no data, so it always
                    // reflects the latest successful load.
                    readings = result.getData();
                    // With no readings list the adapter is left untouched, yet the tab is still
                    // told that loading finished.
                    if (view instanceof EpisodeDetailFragment && readings != null && readings.getData() != null) {
                        ReadingListAdapter adapter = ((EpisodeDetailFragment) view).getReadingsAdapter();
                        if (adapter != null) {
                            // The adapter gets its own ArrayList copy, so changing its items does
                            // not alter the list held in readings.
                            adapter.items = new java.util.ArrayList<>(readings.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                    finished();
                }, error -> failed()));
    }

    public final void getPlaylistByEpisode(GetPlayListByEpisodeRequest request) {
        disposables.add(dataSource.api.getPlaylistsByEpisode(request)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(result -> {
                    playlists = result.getData();
                    // Unlike the readings path, the inner list is not checked for null here;
                    // setItems receives whatever the answer held.
                    if (view instanceof EpisodeDetailFragment && playlists != null) {
                        ReadingPagerAdapter adapter = ((EpisodeDetailFragment) view).getPagerAdapter();
                        if (adapter != null) {
                            adapter.setItems(playlists.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                    finished();
                }, error -> failed()));
    }

    private void finished() {
        // If the view is not an EpisodeView, a finished load is silently dropped.
        if (view instanceof EpisodeView) ((EpisodeView) view).onLoadingFinished();
    }

    private void failed() {
        if (view instanceof EpisodeView) ((EpisodeView) view).onError();
    }
}
