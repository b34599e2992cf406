/*
 * UtcInjectionState backed by PlayerCore: injection is never disabled, and each getUtcTimestamp
 * call reads the player's current UTC timestamp rather than a stored value.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.player.core.player.PlayerCore;

import java.util.Objects;

public final class PlayerUtcState implements DashMediaSource.UtcInjectionState {

    private final PlayerCore player;

    public PlayerUtcState(PlayerCore player) {
        this.player = Objects.requireNonNull(player);
    }

    @Override
    public boolean isInjectionDisabled() {
        return false;
    }

    @Override
    public long getUtcTimestamp() {
        return this.player.getUtcTimestamp();
    }
}
