/*
 * Turns the current PlayerConfig into an AdsConfigProvider. Every get() reads the config again
 * from its gc6 provider and builds a new result through AdvertisingModule.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.ads2.AdsConfigProvider;

import unnamed.dd0;
import unnamed.gc6;
import unnamed.gf2;

public final class AdvertisingProviderFactory implements gf2<AdsConfigProvider> {
    private final gc6<PlayerConfig> configProvider;

    public AdvertisingProviderFactory(gc6<PlayerConfig> configProvider) {
        this.configProvider = configProvider;
    }

    public static AdvertisingProviderFactory create(gc6<PlayerConfig> configProvider) {
        return new AdvertisingProviderFactory(configProvider);
    }

    public static AdsConfigProvider provideAdsConfigProvider(PlayerConfig playerConfig) {
        AdsConfigProvider createAdvertisingConfig = AdvertisingModule.Companion.createAdvertisingConfig(playerConfig);
        // The built provider passes through dd0.j before it is returned, as in the other factories
        // of this package.
        dd0.j(createAdvertisingConfig);
        return createAdvertisingConfig;
    }

    @Override
    public AdsConfigProvider get() {
        return provideAdsConfigProvider(this.configProvider.get());
    }
}
