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
}
