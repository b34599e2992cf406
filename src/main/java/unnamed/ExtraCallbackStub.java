package unnamed;

import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.IMediaControllerCallback;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The callback that a media controller registers on the session's extra binder: it posts the
 * events that the framework callback does not carry to its media callback's handler (held weakly).
 */
public final class ExtraCallbackStub extends IMediaControllerCallback.Stub {
    private final WeakReference<MediaCallback> callback;

    public ExtraCallbackStub(MediaCallback callback) {
        this.callback = new WeakReference<>(callback);
    }

    private void post(int what, Object obj, Bundle data) {
        MediaCallback target = this.callback.get();
        if (target != null) {
            target.postToHandler(what, obj, data);
        }
    }

    @Override
    public void onEvent(String event, Bundle extras) {
        post(1, event, extras);
    }

    @Override
    public void onSessionDestroyed() {
        post(8, null, null);
    }

    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        post(2, state, null);
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        // The framework callback carries metadata.
    }

    @Override
    public void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) {
        // The framework callback carries the queue.
    }

    @Override
    public void onQueueTitleChanged(CharSequence title) {
        // The framework callback carries the queue title.
    }

    @Override
    public void onExtrasChanged(Bundle extras) {
        // The framework callback carries extras.
    }

    @Override
    public void onVolumeInfoChanged(ParcelableVolumeInfo info) {
        // The framework callback carries volume changes.
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        post(9, repeatMode, null);
    }

    @Override
    public void onShuffleModeChangedRemoved(boolean enabled) {
    }

    @Override
    public void onCaptioningEnabledChanged(boolean enabled) {
        post(11, enabled, null);
    }

    @Override
    public void onShuffleModeChanged(int shuffleMode) {
        post(12, shuffleMode, null);
    }

    @Override
    public void onSessionReady() {
        post(13, null, null);
    }
}
