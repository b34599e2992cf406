package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.deficiency.ErrorEvent;

import unnamed.Consumer2;
import unnamed.FunctionReferenceBase;
import unnamed.UnitObject;

/**
 * Routes player errors into the same path as source errors, so both give one result.
 */
final class PlayerErrorHandler extends FunctionReferenceBase implements Consumer2 {
    public PlayerErrorHandler(Object receiver) {
        super(1, 0, AdPlaybackController2.class, receiver, "onAdPlaybackError", "onAdPlaybackError(Lcom/bitmovin/player/api/deficiency/ErrorEvent;)V");
    }

    public final void handle(ErrorEvent p) {
        // Rejects a null event with NullPointerException before forwarding.
        p.getClass();
        AdPlaybackController2.forwardError((AdPlaybackController2)this.receiver, p);
    }

    @Override
    public Object invoke(Object obj) {
        this.handle((ErrorEvent) obj);
        return UnitObject.INSTANCE;
    }
}
