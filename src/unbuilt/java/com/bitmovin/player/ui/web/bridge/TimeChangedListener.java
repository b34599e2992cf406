/*
 * Reference to a PlayerViewController's onTimeChanged handler, used by that controller for both
 * Player.on and Player.off; invoke casts the event to PlayerEvent.TimeChanged and forwards it
 * through handleTimeChanged.
 */
package com.bitmovin.player.ui.web.bridge;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.AdaptedMethodReference;
import unnamed.Consumer2;
import unnamed.UnitObject;

final class TimeChangedListener extends AdaptedMethodReference implements Consumer2 {

    public TimeChangedListener(Object obj) {
        super(1, 8, PlayerViewController.class, obj, "onTimeChanged", "onTimeChanged(Lcom/bitmovin/player/api/event/PlayerEvent$TimeChanged;)Lkotlin/Unit;");
    }

    public final void invokeTimeChanged(PlayerEvent.TimeChanged p0) {
        PlayerViewController.handleTimeChanged((PlayerViewController) this.receiver, p0);
    }

    @Override // unnamed.Consumer2
    public Object invoke(Object obj) {
        // The handler's possibly null result is dropped for the Unit instance.
        invokeTimeChanged((PlayerEvent.TimeChanged) obj);
        return UnitObject.INSTANCE;
    }
}
