/*
 * Provides SessionComponent values. Each get() asks its four gc6 providers for the Context,
 * PlayerConfig, Store and AdEventListener, and AdvertisingModule wraps them in a new
 * DefaultSessionComponent. The result passes through dd0.j before it is returned, and no component
 * is reused across calls.
 */
package com.bitmovin.player.core.di2;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.ads2.AdEventListener;
import com.bitmovin.player.core.ads.SessionComponent;
import com.bitmovin.player.core.store.Store;

import unnamed.dd0;
import unnamed.gc6;
import unnamed.gf2;

public final class PlayerSessionProviderFactory implements gf2<SessionComponent> {
    private final gc6<Context> contextProvider;
    private final gc6<PlayerConfig> configProvider;
    private final gc6<Store> thirdProvider;
    private final gc6<AdEventListener> fourthProvider;

    public PlayerSessionProviderFactory(gc6<Context> contextProvider, gc6<PlayerConfig> configProvider, gc6<Store> thirdProvider, gc6<AdEventListener> fourthProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static PlayerSessionProviderFactory create(gc6<Context> contextProvider, gc6<PlayerConfig> configProvider, gc6<Store> thirdProvider, gc6<AdEventListener> fourthProvider) {
        return new PlayerSessionProviderFactory(contextProvider, configProvider, thirdProvider, fourthProvider);
    }

    /**
     * Static path for callers that already hold the four values. get() reaches the same code after
     * fetching them in the order context, config, store, listener.
     */
    public static SessionComponent provideSessionComponent(Context context, PlayerConfig playerConfig, Store store, AdEventListener adEventListener) {
        SessionComponent createSessionComponent = AdvertisingModule.Companion.createSessionComponent(context, playerConfig, store, adEventListener);
        dd0.j(createSessionComponent);
        return createSessionComponent;
    }

    @Override
    public SessionComponent get() {
        return provideSessionComponent(this.contextProvider.get(), this.configProvider.get(), this.thirdProvider.get(), this.fourthProvider.get());
    }
}
