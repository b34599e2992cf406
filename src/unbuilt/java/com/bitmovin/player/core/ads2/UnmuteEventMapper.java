/*
 * Captures the player and its muted flag from before unmute, then turns an Ad into a VolumeChanged
 * event for AdPlaybackController.unmute to dispatch.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.core.ads.DelegatingPlayer;
import com.bitmovin.player.core.ads4.Ad;
import com.bitmovin.player.core.ads6.AdEvent2;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class UnmuteEventMapper extends FunctionLambdaBase implements Consumer2 {
    final boolean $wasMuted;
    final DelegatingPlayer $player;

    public UnmuteEventMapper(boolean z, DelegatingPlayer delegatingPlayer) {
        super(1);
        this.$wasMuted = z;
        this.$player = delegatingPlayer;
    }

    public final AdEvent2 createEvent(Ad ad) {
        // The volume is read at event creation and divided by 100, so 40 gives 0.4f; the last
        // argument is false here, where the mute mapper passes true.
        return new AdEvent2.VolumeChanged(ad, this.$wasMuted, this.$player.getVolume() / 100.0f, false);
    }

    @Override
    public Object invoke(Object obj) {
        return createEvent((Ad) obj);
    }
}
