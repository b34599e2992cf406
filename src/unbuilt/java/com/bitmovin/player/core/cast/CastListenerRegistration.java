/*
 * Ties a CastStateListener to the player's d() object for as long as the registration lives. The
 * constructor adds the listener and replays the current session state, and dispose removes the
 * listener again.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.Disposable;

import unnamed.dn0;
import unnamed.ym0;

public final class CastListenerRegistration implements Disposable {
    private final CastStateListener listener;
    private final ym0 player;

    public CastListenerRegistration(ym0 player, CastStateListener listener) {
        this.player = player;
        this.listener = listener;
        player.d().a(listener);
        // If a session already exists, the listener is told its state at once instead of waiting
        // for the next change.
        dn0 session = player.d().c();
        if (session != null) {
            CastStateNotifier.dispatchState(session, listener);
        }
    }

    @Override // com.bitmovin.player.base.internal.Disposable
    public void dispose() {
        this.player.d().e(this.listener);
    }
}
