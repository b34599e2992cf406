/*
 * Emitter for source events that dispatches each event locally and can also forward it to the
 * player's emitter. Forwarding needs setPlayerEventEmitter to have been called first. If an event
 * for an active source arrives while that emitter is unset, an uninitialized-property exception is
 * raised. setSource decides which source's active state controls forwarding.
 */
package com.bitmovin.player.core.events;

import android.os.Handler;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.internal.InternalEventEmitter;
import com.bitmovin.player.core.playback.PlayerSource;

import unnamed.Intrinsics;

public final class SourceEventEmitter extends EventDispatcher implements EventEmitter1 {
    private PlayerSource source;
    private EventEmitter2 playerEventEmitter;

    public SourceEventEmitter(Handler mainHandler) {
        super(mainHandler);
    }

    @Override
    public void setPlayerEventEmitter(EventEmitter2 eventEmitter) {
        this.playerEventEmitter = eventEmitter;
    }

    // Events are forwarded to the player only while the source is active
    public void emit(SourceEvent mainEvent) {
        // Local dispatch starts first and happens whether or not a source is set or active.
        dispatchEvent(mainEvent);
        Source currentSource = this.source;
        if (currentSource != null && currentSource.isActive()) {
            InternalEventEmitter eventEmitter = this.playerEventEmitter;
            if (eventEmitter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerEventEmitter");
                throw null;
            }
            eventEmitter.emit(mainEvent);
        }
    }

    public void setSource(PlayerSource source) {
        this.source = source;
    }

    @Override
    public void emit(Event mainEvent) {
        emit((SourceEvent) mainEvent);
    }
}
