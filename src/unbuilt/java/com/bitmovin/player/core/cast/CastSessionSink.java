/*
 * Holds the source currently playing on the cast side and reports each change to a source change
 * listener as an old and new pair. setItem replaces the held source, and a CastStopped event
 * resets it to null. In both cases the previous value is passed on along with the new one. dispose
 * calls off for the CastStopped handler that the constructor registered.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.InternalEventEmitter;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playlist2.SourceChangeListener;

import unnamed.Reflection;

public final class CastSessionSink implements RemoteAudio {
    private final SourceChangeListener castSessions;
    /**
     * Null before the first setItem call and after each CastStopped event.
     */
    private PlayerSource currentCastItem;
    private final InternalEventEmitter eventEmitter;

    public CastSessionSink(InternalEventEmitter eventEmitter, SourceChangeListener sourceChangeListener) {
        this.eventEmitter = eventEmitter;
        this.castSessions = sourceChangeListener;
        eventEmitter.on(Reflection.factory.getOrCreateKotlinClass(PlayerEvent.CastStopped.class), new CastStoppedSinkListener(this));
    }

    private final void clearCastItemOnStop(PlayerEvent.CastStopped castStopped) {
        // The old value is read before it is cleared so the listener learns what stopped. A stop
        // with nothing set reports null to null.
        PlayerSource playerSource = this.currentCastItem;
        this.currentCastItem = null;
        this.castSessions.onSourceChanged(playerSource, null);
    }

    @Override
    public void setItem(PlayerSource playerSource) {
        // No equality check is made, so setting the same source twice notifies the listener twice.
        PlayerSource playerSource2 = this.currentCastItem;
        this.currentCastItem = playerSource;
        this.castSessions.onSourceChanged(playerSource2, playerSource);
    }

    @Override
    public void dispose() {
        this.eventEmitter.off(new CastStoppedOffListener(this));
    }

    public static final void onCastStopped(CastSessionSink sink, PlayerEvent.CastStopped castStopped) {
        sink.clearCastItemOnStop(castStopped);
    }
}
