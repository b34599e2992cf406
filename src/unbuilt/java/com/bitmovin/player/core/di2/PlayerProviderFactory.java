/*
 * Provides AdsLoaderFactory values built from five inputs: the Context, an EventEmitter2, the
 * AdsConfigProvider, an ImaFactory and the PlayerConfig. Each get() pulls a fresh value from every
 * gc6 provider and hands them to AdvertisingModule. AdvertisingModule wraps them in a new
 * DefaultAdsLoaderFactory, which passes through dd0.j before it is returned.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.ads2.AdsConfigProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.ads5.AdsLoaderFactory;
import com.bitmovin.player.core.ads5.ImaFactory;

import unnamed.dd0;
import unnamed.gc6;
import unnamed.gf2;

public final class PlayerProviderFactory implements gf2<AdsLoaderFactory> {
    private final gc6<Context> contextProvider;
    private final gc6<EventEmitter2> firstProvider;
    private final gc6<AdsConfigProvider> secondProvider;
    private final gc6<ImaFactory> thirdProvider;
    private final gc6<PlayerConfig> configProvider;

    /**
     * The provider fields are assigned positionally, so callers must pass them in the same order
     * as the parameters of AdvertisingModule.Companion.createPlayerImpl.
     */
    public PlayerProviderFactory(gc6<Context> contextProvider, gc6<EventEmitter2> firstProvider, gc6<AdsConfigProvider> secondProvider, gc6<ImaFactory> thirdProvider, gc6<PlayerConfig> configProvider) {
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.configProvider = configProvider;
    }

    public static PlayerProviderFactory create(gc6<Context> contextProvider, gc6<EventEmitter2> firstProvider, gc6<AdsConfigProvider> secondProvider, gc6<ImaFactory> thirdProvider, gc6<PlayerConfig> configProvider) {
        return new PlayerProviderFactory(contextProvider, firstProvider, secondProvider, thirdProvider, configProvider);
    }

    public static AdsLoaderFactory provideAdsLoaderFactory(Context context, EventEmitter2 eventEmitter2, AdsConfigProvider adsConfigProvider, ImaFactory imaFactory, PlayerConfig playerConfig) {
        AdsLoaderFactory createPlayerImpl = AdvertisingModule.Companion.createPlayerImpl(context, eventEmitter2, adsConfigProvider, imaFactory, playerConfig);
        dd0.j(createPlayerImpl);
        return createPlayerImpl;
    }

    @Override
    public AdsLoaderFactory get() {
        // Providers are queried in declaration order, context first and config last. No fetched
        // value is cached between calls.
        return provideAdsLoaderFactory(this.contextProvider.get(), this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.configProvider.get());
    }
}
