/*
 * Keeps an activity's cast callback attached to the remote media client of the running cast
 * session. Starting or resuming a session registers it through register, and the session ending
 * unregisters it. The other session events leave the callback as it is.
 */
package unnamed;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import ist.giloo.android.base.BaseActivity;

/**
 * A screen's cast session listener: while a session runs, the screen's player callback is
 * registered on its remote player.
 */
public final class ScreenCastSessionListener implements SessionManagerListener<CastSession> {
    public final BaseActivity activity;

    public ScreenCastSessionListener(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * A session without a remote media client is skipped, so the callback is attached only when a
     * client already exists.
     */
    private void register(CastSession session) {
        RemoteMediaClient client = session.getRemoteMediaClient();
        if (client != null) {
            client.registerCallback(activity.castCallback);
        }
    }

    @Override
    public void onSessionStarted(CastSession session, String sessionId) {
        register(session);
    }

    @Override
    public void onSessionResumed(CastSession session, boolean wasSuspended) {
        register(session);
    }

    /**
     * The callback is removed before the session has ended, using the same activity field that
     * register passed in.
     */
    @Override
    public void onSessionEnding(CastSession session) {
        RemoteMediaClient client = session.getRemoteMediaClient();
        if (client != null) {
            client.unregisterCallback(activity.castCallback);
        }
    }

    /**
     * Ending has already removed the callback, so nothing is left to do here.
     */
    @Override
    public void onSessionEnded(CastSession session, int error) {
    }

    @Override
    public void onSessionStarting(CastSession session) {
    }

    @Override
    public void onSessionStartFailed(CastSession session, int error) {
    }

    @Override
    public void onSessionResuming(CastSession session, String sessionId) {
    }

    @Override
    public void onSessionResumeFailed(CastSession session, int error) {
    }

    @Override
    public void onSessionSuspended(CastSession session, int reason) {
    }
}
