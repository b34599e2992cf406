package unnamed;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.RemoteException;
import android.support.v4.media.session.IMediaSession;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A media controller over the framework's (MediaControllerCompat's API 21 implementation): the
 * framework controller (a), the lock (b), the callbacks waiting for the extra binder (c), each
 * callback's extra stub (d) and the session token (e).
 */
public class SessionController {
    public final MediaController a;
    public final Object b = new Object();
    public final List<MediaCallback> c = new ArrayList<>();
    public final HashMap<MediaCallback, ExtraCallbackStub> d = new HashMap<>();
    public final TokenLink e;

    public SessionController(Context context, MediaSessionCompat.Token token) {
        this.a = new MediaController(context, (MediaSession.Token) token.getToken());
        this.e = new TokenLink(token);
    }

    /** Unregisters a callback from the framework controller and from the extra binder. */
    public void b(MediaCallback callback) {
        this.a.unregisterCallback(callback.frameworkCallback);
        synchronized (this.b) {
            IMediaSession extra = this.e.token.getExtraBinder();
            if (extra != null) {
                try {
                    ExtraCallbackStub stub = this.d.remove(callback);
                    if (stub != null) {
                        callback.extraCallback = null;
                        extra.unregisterCallbackListener(stub);
                    }
                } catch (RemoteException ex) {
                    Log.e("MediaControllerCompat", "Dead object in unregisterCallback.", ex);
                }
            } else {
                this.c.remove(callback);
            }
        }
    }

    /** The session token and its extra binder (a(), null until the session gives it). */
    public static final class TokenLink {
        public final MediaSessionCompat.Token token;

        public TokenLink(MediaSessionCompat.Token token) {
            this.token = token;
        }

        public ExtraBinder a() {
            IMediaSession binder = this.token.getExtraBinder();
            return binder == null ? null : new ExtraBinder(binder);
        }
    }

    /** The session's extra binder: z registers a callback stub on it. */
    public static final class ExtraBinder {
        public final IMediaSession session;

        public ExtraBinder(IMediaSession session) {
            this.session = session;
        }

        public void z(ExtraCallbackStub stub) throws RemoteException {
            this.session.registerCallbackListener(stub);
        }
    }
}
