/*
 * Bound reference to the controller's private onAdBreakFinished, so the event emitter can call it
 * as a one-argument function; the controller's constructor subscribes one of these for
 * PlayerEvent.AdBreakFinished.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Consumer2;
import unnamed.FunctionReferenceBase;
import unnamed.UnitObject;

final class AdBreakFinishedHandler extends FunctionReferenceBase implements Consumer2 {
    public AdBreakFinishedHandler(Object target) {
        super(1, 0, AdPlaybackController.class, target, "onAdBreakFinished", "onAdBreakFinished(Lcom/bitmovin/player/api/event/PlayerEvent$AdBreakFinished;)V");
    }

    @Override
    public Object invoke(Object obj) {
        handle((PlayerEvent.AdBreakFinished) obj);
        // The wrapped method is void, but the function interface returns an object, so the Unit
        // singleton is returned.
        return UnitObject.INSTANCE;
    }

    public final void handle(PlayerEvent.AdBreakFinished adBreakFinished) {
        // Goes through the static bridge because the target method is private to the controller;
        // the receiver is the controller given to the constructor.
        AdPlaybackController.dispatchAdBreakFinished((AdPlaybackController) this.receiver, adBreakFinished);
    }
}
