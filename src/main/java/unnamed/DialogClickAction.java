package unnamed;

import android.content.DialogInterface;

import ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity;

/**
 * The film page's dialog buttons (FilmDetailV2Activity and its click listener): kind 0 deletes
 * the finished download, 1 plays it, 2 the note dialog's button, 3 discards a
 * download in progress.
 */
public final class DialogClickAction implements DialogInterface.OnClickListener {
    public final FilmDetailV2Activity activity;
    public final int kind;

    public DialogClickAction(FilmDetailV2Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1:
                activity.playVideo(0, false);
                return;
            case 2:
                // The note dialog's button: the page has no note input of its own yet, so it
                // sends a guest to the login page and otherwise closes.
                if (!activity.presenter.dataSource.isLoggedIn()) {
                    activity.openLoginActivity();
                }
                dialog.dismiss();
                return;
            default: {
                // 0 and 3: the stored copy (finished or still loading) goes, and the button is redrawn.
                OfflineItem item = activity.presenter.getOfflineItem(activity.episode.getPositiveVideoId());
                if (item != null) {
                    activity.presenter.dataSource.removeOfflineItem(item);
                }
                activity.updateDownloadStatus();
                dialog.dismiss();
            }
        }
    }
}
