package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Consumer2;
import unnamed.FunctionReferenceBase;
import unnamed.UnitObject;

/**
 * Forwards the Playing event, which marks the ad as started and begins ad tracking.
 */
final class PlayingHandler extends FunctionReferenceBase implements Consumer2 {
    public PlayingHandler(Object receiver) {
        super(1, 0, AdPlaybackController2.class, receiver, "onPlaying", "onPlaying(Lcom/bitmovin/player/api/event/PlayerEvent$Playing;)V");
    }

    public final void handle(PlayerEvent.Playing p) {
        // Rejects a null event with NullPointerException before forwarding.
        p.getClass();
        AdPlaybackController2.forwardPlaying((AdPlaybackController2)this.receiver, p);
    }

    @Override
    public Object invoke(Object obj) {
        this.handle((PlayerEvent.Playing) obj);
        return UnitObject.INSTANCE;
    }
}
