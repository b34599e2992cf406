/*
 * Keeps a ProgressBar in step with a player client. start registers for progress callbacks with a
 * 1000 ms interval, and each callback, onPrepared, start and stop reread the position through
 * updateProgress. With no client, no media or live media, the bar shows empty (max 1, progress 0).
 */
package unnamed;

import android.widget.ProgressBar;

public final class PlaybackProgressBinder extends PlayerAwareBase implements ProgressUpdateListener {
    public final ProgressBar progressBar;

    public PlaybackProgressBinder(ProgressBar progressBar) {
        this.progressBar = progressBar;
        // The bar starts empty until a client is attached.
        progressBar.setMax(1);
        progressBar.setProgress(0);
    }

    @Override
    public final void start(AttachParams attachParams) {
        super.start(attachParams);
        PlayerCallback playerCallback = this.client;
        if (playerCallback != null) {
            playerCallback.addProgressListener(this, 1000L);
        }
        updateProgress();
    }

    @Override
    public final void stop() {
        PlayerCallback playerCallback = this.client;
        if (playerCallback != null) {
            playerCallback.removeProgressListener(this);
        }
        // The client is cleared after the listener is removed, so the following updateProgress
        // resets the bar to empty.
        this.client = null;
        updateProgress();
    }

    @Override
    public final void onProgress(long j, long j2) {
        updateProgress();
    }

    @Override
    public final void onPrepared() {
        updateProgress();
    }

    public final void updateProgress() {
        PlayerCallback playerCallback = this.client;
        ProgressBar progressBar = this.progressBar;
        if (playerCallback == null || !playerCallback.hasMedia() || playerCallback.isLive()) {
            progressBar.setMax(1);
            progressBar.setProgress(0);
        } else {
            // The long values are cast to int; a duration of 90000 with position 45000 shows half
            // full.
            progressBar.setMax((int) playerCallback.getDuration());
            progressBar.setProgress((int) playerCallback.getPosition());
        }
    }
}
