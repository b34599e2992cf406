package unnamed;

import ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity;

/**
 * Posted once the episode's video links are known (kind 0): the offline download manager is asked
 * to download the item with the page's video answer; its progress broadcasts then move the
 * page's download button on.
 */
public final class PlaybackStarter implements Runnable {
    public final FilmDetailV2Activity activity;
    public final OfflineItem item;
    public final int kind;

    public PlaybackStarter(FilmDetailV2Activity activity, OfflineItem item, int kind) {
        this.activity = activity;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        OfflineDownloadManager manager = OfflineDownloadManager.getInstance();
        if (manager == null) {
            return;
        }
        manager.onDownloadRequested(item, activity.videoResponse);
    }
}
