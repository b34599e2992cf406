/*
 * Exposes the AdsLoaderFactory held by an AdsLoaderModule. Each get() reads it from the same
 * module without further processing, unlike PlayerProviderFactory, which builds a new
 * DefaultAdsLoaderFactory per call.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.ads5.AdsLoaderFactory;

import unnamed.gf2;

public final class PlayerComponentProviderFactory implements gf2<AdsLoaderFactory> {
    private final AdsLoaderModule component;

    public PlayerComponentProviderFactory(AdsLoaderModule adsLoaderModule) {
        this.component = adsLoaderModule;
    }

    public static AdsLoaderFactory providePlayer(AdsLoaderModule adsLoaderModule) {
        return adsLoaderModule.getAdsLoaderFactory();
    }

    public static PlayerComponentProviderFactory create(AdsLoaderModule adsLoaderModule) {
        return new PlayerComponentProviderFactory(adsLoaderModule);
    }

    @Override
    public AdsLoaderFactory get() {
        return providePlayer(this.component);
    }
}
