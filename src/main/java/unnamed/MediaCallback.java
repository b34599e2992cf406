/*
 * Framework controller events reach frameworkCallback, are turned into compat types and posted as
 * coded messages; dispatch, on the handler's looper, unpacks each code and calls the matching
 * hook, whose default does nothing. Events posted while no handler is set are dropped, so
 * setHandler must come before events are expected. frameworkCallback posts only codes 1, 2, 3 and
 * 8; the others reach dispatch only when postToHandler is called with them.
 */
package unnamed;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

/**
 * A media controller's callback (MediaControllerCompat.Callback): the framework callback it
 * registers, the extra binder's callback stub, and the handler that its events are posted to
 * (1 event, 2 playback state, 3 metadata, 8 session destroyed, 9 repeat mode, 11 captioning,
 * 12 shuffle mode, 13 session ready).
 */
public abstract class MediaCallback {
    public final MediaController.Callback frameworkCallback = new MediaController.Callback() {
        @Override
        public void onSessionEvent(String event, Bundle extras) {
            postToHandler(1, event, extras);
        }

        @Override
        public void onPlaybackStateChanged(PlaybackState state) {
            // A null state is posted as a null object; any other state is converted to its compat
            // form.
            postToHandler(2, state == null ? null : PlaybackStateCompat.fromPlaybackState(state), null);
        }

        @Override
        public void onMetadataChanged(MediaMetadata metadata) {
            postToHandler(3, metadata == null ? null : MediaMetadataCompat.fromMediaMetadata(metadata), null);
        }

        @Override
        public void onSessionDestroyed() {
            postToHandler(8, null, null);
        }
    };
    public ExtraCallbackStub extraCallback;
    private Handler handler;

    /** Events go to this handler; null stops them. */
    public void setHandler(Handler handler) {
        // Clearing removes every pending message of the old handler, so queued events are not
        // delivered after stopping.
        if (handler == null) {
            if (this.handler != null) {
                this.handler.removeCallbacksAndMessages(null);
            }
            this.handler = null;
            return;
        }
        // Only the given handler's looper is used: a new Handler on it with dispatch as callback,
        // so the given handler's handleMessage never sees these events. Messages already queued on
        // an earlier handler still reach dispatch.
        this.handler = new Handler(handler.getLooper(), this::dispatch);
    }

    public void postToHandler(int what, Object obj, Bundle data) {
        // Read once, so the check and the send use the same handler even if setHandler runs
        // between them.
        Handler target = this.handler;
        if (target != null) {
            Message message = target.obtainMessage(what, obj);
            // data may be null; Message.getData then makes an empty Bundle, so onSessionEvent gets
            // empty extras rather than null.
            message.setData(data);
            message.sendToTarget();
        }
    }

    private boolean dispatch(Message message) {
        // Returns true for known codes; any other code returns false, leaving the message to
        // Handler's handleMessage.
        switch (message.what) {
            case 1:
                onSessionEvent((String) message.obj, message.getData());
                return true;
            case 2:
                onPlaybackStateChanged((PlaybackStateCompat) message.obj);
                return true;
            case 3:
                onMetadataChanged((MediaMetadataCompat) message.obj);
                return true;
            case 8:
                onSessionDestroyed();
                return true;
            case 9:
                // obj must be an Integer for codes 9 and 12 and a Boolean for 11; a null obj
                // throws on unboxing.
                onRepeatModeChanged((Integer) message.obj);
                return true;
            case 11:
                onCaptioningEnabledChanged((Boolean) message.obj);
                return true;
            case 12:
                onShuffleModeChanged((Integer) message.obj);
                return true;
            case 13:
                onSessionReady();
                return true;
            default:
                return false;
        }
    }

    /**
     * Subclasses override only the hooks they need; each is called on the handler's looper.
     */
    public void onSessionEvent(String event, Bundle extras) {
    }

    public void onPlaybackStateChanged(PlaybackStateCompat state) {
    }

    public void onMetadataChanged(MediaMetadataCompat metadata) {
    }

    public void onSessionDestroyed() {
    }

    public void onRepeatModeChanged(int repeatMode) {
    }

    public void onCaptioningEnabledChanged(boolean enabled) {
    }

    public void onShuffleModeChanged(int shuffleMode) {
    }

    public void onSessionReady() {
    }
}
