/*
 * Provider for the ads3.A macro setup. get() reads the PlayerConfig from its provider and
 * delegates to a.a.a, which builds ads3.A from the config's macro value provider.
 */
package com.bitmovin.player.core.z;

import com.bitmovin.player.api.PlayerConfig;

import unnamed.dd0;
import unnamed.gc6;
import unnamed.gf2;

public final class b implements gf2 {
    private final gc6 source;

    public b(gc6 source) {
        this.source = source;
    }

    @Override
    public com.bitmovin.player.core.ads3.A get() {
        return a((PlayerConfig) this.source.get());
    }

    public static b a(gc6 configProvider) {
        return new b(configProvider);
    }

    public static com.bitmovin.player.core.ads3.A a(PlayerConfig config) {
        com.bitmovin.player.core.ads3.A macroConfig = a.a.a(config);
        dd0.j(macroConfig);
        return macroConfig;
    }
}
