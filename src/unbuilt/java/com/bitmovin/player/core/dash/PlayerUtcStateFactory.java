/*
 * gf2 factory that takes a PlayerCore from the gc6 provider on each get call and wraps it in a new
 * PlayerUtcState; create and newInstance are static shortcuts for the two constructors.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.player.core.player.PlayerCore;

import unnamed.gc6;
import unnamed.gf2;

public final class PlayerUtcStateFactory implements gf2 {

    private final gc6 playerProvider;

    public PlayerUtcStateFactory(gc6 playerProvider) {
        this.playerProvider = playerProvider;
    }

    @Override
    public PlayerUtcState get() {
        return newInstance((PlayerCore) playerProvider.get());
    }

    public static PlayerUtcStateFactory create(gc6 player) {
        return new PlayerUtcStateFactory(player);
    }

    public static PlayerUtcState newInstance(PlayerCore player) {
        return new PlayerUtcState(player);
    }
}
