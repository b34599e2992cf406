/*
 * Adapts a one-argument callback to CastSessionSink's static onCastStopped: invoke casts the
 * untyped event, handle forwards it with the bound sink, and the unit value fulfils the callback's
 * return contract.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Consumer2;
import unnamed.FunctionReference;
import unnamed.UnitObject;

/**
 * Routes CastStopped events to CastSessionSink.onCastStopped, which clears the current cast item.
 */
final class CastStoppedSinkListener extends FunctionReference implements Consumer2 {
    public CastStoppedSinkListener(Object obj) {
        // Arity 1 matches the single event parameter, and the name and descriptor name the target
        // method.
        super(1, 0, CastSessionSink.class, obj, "onCastStopped", "onCastStopped(Lcom/bitmovin/player/api/event/PlayerEvent$CastStopped;)V");
    }

    public final void handle(PlayerEvent.CastStopped castStopped) {
        CastSessionSink.onCastStopped((CastSessionSink) this.receiver, castStopped);
    }

    @Override
    public Object invoke(Object obj) {
        // Any payload other than a CastStopped event throws ClassCastException here.
        handle((PlayerEvent.CastStopped) obj);
        return UnitObject.INSTANCE;
    }
}
