/*
 * Tells a listener the current state of a session, choosing the listener call by checking the
 * session's two flags in order; if neither flag is set, nothing is sent.
 */
package com.bitmovin.player.core.cast;

import unnamed.dn0;

public abstract class CastStateNotifier {
    public static final void dispatchState(dn0 session, CastStateListener listener) {
        if (session.b()) {
            listener.b(session);
        } else if (session.a()) {
            listener.b(session, "");
        }
    }
}
