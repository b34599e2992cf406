package unnamed;

/**
 * The presenter of the older film page (FilmDetailV2Activity): its screen, the app's data source,
 * which the page and its observers call, and the running requests.
 */
public final class FilmDetailPresenter extends BasePresenter {
    public FilmDetailPresenter(FilmDetailView view) {
        super(view);
    }

    /** The stored download of a video (by its id), or null when it was not downloaded. */
    public final OfflineItem getOfflineItem(Integer videoId) {
        if (videoId == null || dataSource.getDownloads() == null) return null;
        for (OfflineItem item : dataSource.getDownloads()) {
            if (item != null && item.downloadId == videoId) return item;
        }
        return null;
    }

    /**
     * Reads the member's playlists, each telling whether the episode is in it (a page at a time,
     * from 1), into the page's playlist popup.
     */
    public final void loadNotes(Integer episodeId, int page) {
        if (episodeId == null) return;
        ist.giloo.android.data.model.request.GetUserPlaylistsByEpisodeRequest request =
                new ist.giloo.android.data.model.request.GetUserPlaylistsByEpisodeRequest(episodeId);
        request.setPage(page);
        disposables.add(dataSource.api.getUserPlaylistsByEpisode(request)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(result -> {
                    if (!(view instanceof ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity)) return;
                    ist.giloo.android.data.model.response.GetUserPlaylistsByEpisodeResponse data = result.getData();
                    if (data == null || data.getData() == null) return;
                    NoteViewModel popup = ((ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity) view).notePopup;
                    popup.getAdapter().items.addAll(data.getData());
                    popup.getAdapter().notifyDataSetChanged();
                }, error -> {
                }));
    }

    /** The next page of the playlist popup (its load-more): the same read as loadNotes. */
    public final void loadPlaylists(Integer episodeId, int page) {
        loadNotes(episodeId, page);
    }
}
