/*
 * Runnable that holds offline content, a store and a callback and, when run, passes all three to a
 * static method of the store's type: d for mode 0 and c for every other mode.
 */
package unnamed;

import com.bitmovin.player.offline.OfflineContent;

public final class OfflineDownloadTask implements Runnable {
    public final OfflineContent content;

    public final com.bitmovin.player.core.v0.p store;

    public final OfflineCallback callback;

    public final int mode;

    public OfflineDownloadTask(OfflineContent content, com.bitmovin.player.core.v0.p store, OfflineCallback callback, int mode) {
        this.mode = mode;
        this.content = content;
        this.store = store;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                com.bitmovin.player.core.v0.p.d(content, store, callback);
                break;

            default:
                com.bitmovin.player.core.v0.p.c(content, store, callback);
        }
    }
}
