/*
 * Creates DrmSessionProvider instances from four injected providers, which supply the registry,
 * the Android context, the AppInfo and the player-level event emitter. get pulls one value from
 * each provider on every call and passes them to newInstance, so each call yields a new
 * DrmSessionProvider. create and newInstance are static shortcuts for building the factory or the
 * provider directly.
 */
package com.bitmovin.player.core.drm;

import android.content.Context;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.AppInfo;

import unnamed.gc6;
import unnamed.gf2;

public final class DrmSessionProviderFactory implements gf2<DrmSessionProvider> {
    private final gc6<Context> contextProvider;
    private final gc6<EventEmitter2> eventEmitterProvider;
    /**
     * Supplies the AppInfo from which the created provider reads the player's network and tweaks
     * config.
     */
    private final gc6<AppInfo> playerConfigProvider;
    private final gc6<DrmSessionManagerRegistry> registryProvider;

    public DrmSessionProviderFactory(gc6<DrmSessionManagerRegistry> registryProvider, gc6<Context> contextProvider, gc6<AppInfo> playerConfigProvider, gc6<EventEmitter2> eventEmitterProvider) {
        this.registryProvider = registryProvider;
        this.contextProvider = contextProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public DrmSessionProvider get() {
        // Kept-alive DRM sessions are shared only between providers that receive the same registry
        // instance from registryProvider.
        return newInstance(this.registryProvider.get(), this.contextProvider.get(), this.playerConfigProvider.get(), this.eventEmitterProvider.get());
    }

    public static DrmSessionProviderFactory create(gc6<DrmSessionManagerRegistry> registryProvider, gc6<Context> contextProvider, gc6<AppInfo> playerConfigProvider, gc6<EventEmitter2> eventEmitterProvider) {
        return new DrmSessionProviderFactory(registryProvider, contextProvider, playerConfigProvider, eventEmitterProvider);
    }

    public static DrmSessionProvider newInstance(DrmSessionManagerRegistry drmSessionManagerRegistry, Context context, AppInfo appInfo, EventEmitter2 eventEmitter) {
        return new DrmSessionProvider(drmSessionManagerRegistry, context, appInfo, eventEmitter);
    }
}
