/*
 * Wraps a platform MediaSession and exposes a compatibility token that pairs the session's own
 * token with a stub built around this wrapper. The callback and the listener are read and replaced
 * only while holding mLock, so a value set on one thread is seen by readers on another. Setting a
 * callback also installs that callback's platform session callback on the given handler, then
 * attaches the callback to this wrapper so it can reach the session.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Handler;
import android.os.RemoteCallbackList;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

public class MediaSessionWrapper {
    public final android.support.v4.media.session.d mSessionStub;
    public final MediaSessionCompat.Token mSessionToken;
    public final Object mLock = new Object();
    public final RemoteCallbackList mRegisteredCallbacks = new RemoteCallbackList<>();
    public PlaceholderBase mCallback;
    public MediaSessionListener mListener;
    public PlaybackStateCompat mPlaybackState;
    public MediaMetadataCompat mMetadata;
    public final MediaSession mSessionObj;

    public MediaSessionWrapper(Context context) {
        // createMediaSession runs before the stub and token exist, so an override must not rely on
        // fields assigned later in this constructor.
        this.mSessionObj = this.createMediaSession(context);
        this.mSessionStub = new android.support.v4.media.session.d(this);
        this.mSessionToken = new MediaSessionCompat.Token(this.mSessionObj.getSessionToken(), this.mSessionStub);
        this.mSessionObj.setFlags(3);
    }

    public MediaSession createMediaSession(Context context) {
        return new MediaSession(context, "CastMediaSession");
    }

    public final PlaceholderBase getCallback() {
        Object object = this.mLock;
        synchronized (object) {
            PlaceholderBase callback = this.mCallback;
            return callback;
        }
    }

    public MediaSessionListener getListener() {
        Object object = this.mLock;
        synchronized (object) {
            MediaSessionListener listener = this.mListener;
            return listener;
        }
    }

    public void setListener(MediaSessionListener mediaSessionListener) {
        Object object = this.mLock;
        synchronized (object) {
            this.mListener = mediaSessionListener;
            return;
        }
    }

    /**
     * A null callback clears the platform callback and skips attach. Both the platform callback
     * and attach are set inside the lock, so getCallback never returns a callback that is only
     * partly installed.
     */
    public final void setCallback(PlaceholderBase callback, Handler handler) {
        Object object = this.mLock;
        synchronized (object) {
            this.mCallback = callback;
            MediaSession mediaSession = this.mSessionObj;
            mediaSession.setCallback(callback == null ? null : callback.sessionCallback, handler);
            if (callback != null) {
                callback.attach(this, handler);
            }
        }
    }
}
