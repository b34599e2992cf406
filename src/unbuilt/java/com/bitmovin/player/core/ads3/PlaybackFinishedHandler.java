package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Consumer2;
import unnamed.FunctionReferenceBase;
import unnamed.UnitObject;

/**
 * Registered per ad break. The finished event completes the ad successfully and unloads the
 * player.
 */
final class PlaybackFinishedHandler extends FunctionReferenceBase implements Consumer2 {
    public PlaybackFinishedHandler(Object receiver) {
        super(1, 0, AdPlaybackController2.class, receiver, "onPlaybackFinished", "onPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent$PlaybackFinished;)V");
    }

    public final void handle(PlayerEvent.PlaybackFinished p) {
        // Rejects a null event with NullPointerException before forwarding.
        p.getClass();
        AdPlaybackController2.forwardPlaybackFinished((AdPlaybackController2)this.receiver, p);
    }

    @Override
    public Object invoke(Object obj) {
        this.handle((PlayerEvent.PlaybackFinished) obj);
        return UnitObject.INSTANCE;
    }
}
