/*
 * Reference to a PlayerViewController's onSourceLoad handler, used by that controller for both
 * Player.on and Player.off; invoke casts the event to SourceEvent.Load and forwards it through
 * handleSourceLoad.
 */
package com.bitmovin.player.ui.web.bridge;

import com.bitmovin.player.api.event.SourceEvent;

import unnamed.AdaptedMethodReference;
import unnamed.Consumer2;
import unnamed.UnitObject;

final class SourceLoadListener extends AdaptedMethodReference implements Consumer2 {

    public SourceLoadListener(Object obj) {
        super(1, 8, PlayerViewController.class, obj, "onSourceLoad", "onSourceLoad(Lcom/bitmovin/player/api/event/SourceEvent$Load;)Lkotlin/Unit;");
    }

    public final void invokeSourceLoad(SourceEvent.Load p0) {
        PlayerViewController.handleSourceLoad((PlayerViewController) this.receiver, p0);
    }

    @Override // unnamed.Consumer2
    public Object invoke(Object obj) {
        // The handler's possibly null result is dropped for the Unit instance.
        invokeSourceLoad((SourceEvent.Load) obj);
        return UnitObject.INSTANCE;
    }
}
