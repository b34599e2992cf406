/*
 * Captures the player and the requested integer volume for setVolume's VolumeChanged event; unlike
 * the mute mappers, it reads the muted flag from the player when the event is built.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.core.ads.DelegatingPlayer;
import com.bitmovin.player.core.ads4.Ad;
import com.bitmovin.player.core.ads6.AdEvent2;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class VolumeEventMapper extends FunctionLambdaBase implements Consumer2 {
    final DelegatingPlayer $player;
    final int $volume;

    public VolumeEventMapper(DelegatingPlayer delegatingPlayer, int i) {
        super(1);
        this.$player = delegatingPlayer;
        this.$volume = i;
    }

    public final AdEvent2 createEvent(Ad ad) {
        // Both boolean arguments take the player's current isMuted value, and a requested volume
        // of 25 yields 0.25f.
        return new AdEvent2.VolumeChanged(ad, this.$player.isMuted(), this.$volume / 100.0f, this.$player.isMuted());
    }

    @Override
    public Object invoke(Object obj) {
        return createEvent((Ad) obj);
    }
}
