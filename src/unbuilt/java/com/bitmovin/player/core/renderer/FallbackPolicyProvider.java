/*
 * Factory that, on each get call, reads the current PlayerConfig from its provider and builds a
 * new HttpFallbackPolicy from it, so each policy reflects the config seen at that call.
 */
package com.bitmovin.player.core.renderer;

import com.bitmovin.player.api.PlayerConfig;

import unnamed.gc6;
import unnamed.gf2;

public final class FallbackPolicyProvider implements gf2 {
    private final gc6 playerConfigProvider;

    public FallbackPolicyProvider(gc6 playerConfigProvider) {
        this.playerConfigProvider = playerConfigProvider;
    }

    public static FallbackPolicyProvider create(gc6 playerConfigProvider) {
        return new FallbackPolicyProvider(playerConfigProvider);
    }

    @Override
    public HttpFallbackPolicy get() {
        return createFallbackPolicy((PlayerConfig) this.playerConfigProvider.get());
    }

    public static HttpFallbackPolicy createFallbackPolicy(PlayerConfig playerConfig) {
        return new HttpFallbackPolicy(playerConfig);
    }
}
