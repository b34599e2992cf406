/*
 * Keeps the player's remote duration in step with the Cast player. The constructor subscribes to
 * PlayerState events on the CastRemotePlayer, and for each event it dispatches SetRemoteDuration
 * with the current active source id and the event's duration. dispose removes the same listener,
 * so it must be called to stop the updates.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.actions.EventEmitter2;
import com.bitmovin.player.core.actions.SourceCommand;
import com.bitmovin.player.event.PrivateCastEvent;

import unnamed.Function1;
import unnamed.Reflection;
import unnamed.Unit;

public final class RemoteTracks implements Disposable {
    private final EventEmitter2 playerStore;
    private final CastRemotePlayer eventBus;
    /**
     * Kept in a field because unsubscribe is handed this same function instance that was
     * subscribed.
     */
    private final Function1 listener;

    public RemoteTracks(EventEmitter2 playerStore, CastRemotePlayer eventBus) {
        this.playerStore = playerStore;
        this.eventBus = eventBus;
        Function1 listener = new Function1() {
            @Override // unnamed.Function1
            public Object invoke(Object playerState) {
                onPlayerState((PrivateCastEvent.PlayerState) playerState);
                return Unit.INSTANCE;
            }

            public final void onPlayerState(PrivateCastEvent.PlayerState state) {
                // The active source id is read when each event arrives, so the duration is
                // attached to whichever source is active then, not when this object was built.
                RemoteTracks.this.playerStore.dispatch(new SourceCommand.SetRemoteDuration((String) RemoteTracks.this.playerStore.getPlaybackState().getActiveSourceId().getValue(), state.getPlayerState().getDuration()));
            }
        };
        this.listener = listener;
        eventBus.subscribe(Reflection.a.b(PrivateCastEvent.PlayerState.class), listener);
    }

    @Override // com.bitmovin.player.base.internal.Disposable
    public void dispose() {
        this.eventBus.unsubscribe(this.listener);
    }
}
