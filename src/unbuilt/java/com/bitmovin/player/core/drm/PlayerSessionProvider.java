/*
 * Builds DrmDataExtractor instances from five injected providers, which supply a String, a
 * ScopeProvider, a MediaEventSource, an EventEmitter3 and an AnalyticsCollector. get fetches one
 * value from each provider on every call and hands them to newInstance in that order, so every
 * call yields a new extractor. The field names do not match their types: configProvider supplies
 * the AnalyticsCollector, emitterProvider the MediaEventSource and sinkProvider the EventEmitter3.
 */
package com.bitmovin.player.core.drm;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.renderer.AnalyticsCollector;

import unnamed.gc6;
import unnamed.gf2;

public final class PlayerSessionProvider implements gf2<DrmDataExtractor> {
    private final gc6<AnalyticsCollector> configProvider;
    private final gc6<MediaEventSource> emitterProvider;
    private final gc6<String> nameProvider;
    private final gc6<ScopeProvider> scopeProviderProvider;
    private final gc6<EventEmitter3> sinkProvider;

    public PlayerSessionProvider(gc6<String> nameProvider, gc6<ScopeProvider> scopeProviderProvider, gc6<MediaEventSource> emitterProvider, gc6<EventEmitter3> sinkProvider, gc6<AnalyticsCollector> configProvider) {
        this.nameProvider = nameProvider;
        this.scopeProviderProvider = scopeProviderProvider;
        this.emitterProvider = emitterProvider;
        this.sinkProvider = sinkProvider;
        this.configProvider = configProvider;
    }

    @Override
    public DrmDataExtractor get() {
        // Arguments follow the DrmDataExtractor constructor order: name, scope provider, media
        // event source, event emitter, analytics collector.
        return newInstance(this.nameProvider.get(), this.scopeProviderProvider.get(), this.emitterProvider.get(), this.sinkProvider.get(), this.configProvider.get());
    }

    public static PlayerSessionProvider create(gc6<String> nameProvider, gc6<ScopeProvider> scopeProviderProvider, gc6<MediaEventSource> emitterProvider, gc6<EventEmitter3> sinkProvider, gc6<AnalyticsCollector> configProvider) {
        return new PlayerSessionProvider(nameProvider, scopeProviderProvider, emitterProvider, sinkProvider, configProvider);
    }

    /**
     * Static path for building an extractor directly from values instead of providers.
     */
    public static DrmDataExtractor newInstance(String name, ScopeProvider scopeProvider, MediaEventSource mediaEventSource, EventEmitter3 eventEmitter, AnalyticsCollector analyticsCollector) {
        return new DrmDataExtractor(name, scopeProvider, mediaEventSource, eventEmitter, analyticsCollector);
    }
}
