/*
 * Boolean callback that reads the TTML region workaround flag from the config's tweaks on every
 * invoke, not once at construction.
 */
package com.bitmovin.player.core.z;

import com.bitmovin.player.api.PlayerConfig;

import unnamed.o23;
import unnamed.v44;

final class W$a$a extends v44 implements o23 {
    final PlayerConfig config;

    public W$a$a(PlayerConfig config) {
        super(0);
        this.config = config;
    }

    @Override
    public final Boolean invoke() {
        return this.config.getTweaksConfig().getShouldApplyTtmlRegionWorkaround();
    }
}
