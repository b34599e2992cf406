package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.event.PlayerEvent;

import unnamed.Consumer2;
import unnamed.FunctionReferenceBase;
import unnamed.UnitObject;

/**
 * Used only to unregister the playback finished handler, so it must match
 * PlaybackFinishedHandler's target.
 */
final class PlaybackFinishedListener extends FunctionReferenceBase implements Consumer2 {
    public PlaybackFinishedListener(Object receiver) {
        super(1, 0, AdPlaybackController2.class, receiver, "onPlaybackFinished", "onPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent$PlaybackFinished;)V");
    }

    public final void handle(PlayerEvent.PlaybackFinished p) {
        // Rejects a null event with NullPointerException before forwarding.
        p.getClass();
        AdPlaybackController2.forwardPlaybackFinished((AdPlaybackController2) this.receiver, p);
    }

    @Override
    public Object invoke(Object obj) {
        this.handle(((PlayerEvent.PlaybackFinished)obj));
        return UnitObject.INSTANCE;
    }
}
