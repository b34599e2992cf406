/*
 * Provider for the wo7 from W.a. Each get() reads the config provider and builds a new instance,
 * so the flag callback inside is bound to that config.
 */
package com.bitmovin.player.core.z;

import com.bitmovin.player.api.PlayerConfig;

import unnamed.dd0;
import unnamed.gc6;
import unnamed.gf2;
import unnamed.wo7;

public final class X implements gf2 {
    private final gc6 a;

    public X(gc6 configProvider) {
        this.a = configProvider;
    }

    @Override
    public wo7 get() {
        return a((PlayerConfig) this.a.get());
    }

    public static X a(gc6 configProvider) {
        return new X(configProvider);
    }

    public static wo7 a(PlayerConfig config) {
        wo7 factory = W.a.a(config);
        dd0.j(factory);
        return factory;
    }
}
