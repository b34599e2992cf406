// Stand-in for the Cast framework's CastSession (a cast receiver is a device; not rebuilt):
// a session with its remote player's client.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession {
    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }

    /** Whether the receiver's output switcher is on for this session: a stand-in session has none. */
    public boolean isOutputSwitcherEnabled() {
        return false;
    }
}
