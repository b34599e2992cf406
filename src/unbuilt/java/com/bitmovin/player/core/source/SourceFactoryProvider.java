/*
 * gf2 factory that resolves ten gc6 providers on every get call and passes the results, cast to
 * their expected types, into a new MediaSourceStateAggregator. The field names do not describe the
 * cast types: each provider is cast by position, for example settingsProvider becomes a
 * MediaEventSource and tokenProvider an EventEmitter3. The constructor, create and get share one
 * argument order, so reordering any of them changes which object lands in which parameter.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.period.TrackSelectionListener;
import com.bitmovin.player.core.playback.SourceLifecycle;

import unnamed.gc6;
import unnamed.gf2;

public final class SourceFactoryProvider implements gf2 {

    private final gc6 eventEmitterProvider;
    private final gc6 urlProvider;
    private final gc6 scopeProvider;
    private final gc6 settingsProvider;
    private final gc6 cacheProvider;
    private final gc6 loaderProvider;
    private final gc6 bandwidthProvider;
    private final gc6 sessionProvider;
    private final gc6 dataProvider;
    private final gc6 tokenProvider;

    /**
     * Only stores the providers, without null checks; nothing is resolved until get.
     */
    public SourceFactoryProvider(
            gc6 urlProvider,
            gc6 scopeProvider,
            gc6 settingsProvider,
            gc6 cacheProvider,
            gc6 eventEmitterProvider,
            gc6 loaderProvider,
            gc6 bandwidthProvider,
            gc6 sessionProvider,
            gc6 dataProvider,
            gc6 tokenProvider
    ) {
        this.urlProvider = urlProvider;
        this.scopeProvider = scopeProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.loaderProvider = loaderProvider;
        this.bandwidthProvider = bandwidthProvider;
        this.sessionProvider = sessionProvider;
        this.dataProvider = dataProvider;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public MediaSourceStateAggregator get() {
        // Each call resolves every provider again, so a new aggregator gets whatever instances the
        // providers return at that moment; a provider returning another type throws
        // ClassCastException here.
        return newInstance(
                (String) urlProvider.get(),
                (ScopeProvider) scopeProvider.get(),
                (com.bitmovin.player.core.actions.MediaEventSource) settingsProvider.get(),
                (com.bitmovin.player.core.renderer.AnalyticsCollector) cacheProvider.get(),
                (SourceLifecycle) eventEmitterProvider.get(),
                (com.bitmovin.player.core.period.TrackUpdateCallback) loaderProvider.get(),
                (com.bitmovin.player.core.buffer.BufferRangeProvider) bandwidthProvider.get(),
                (TrackSelectionListener) sessionProvider.get(),
                (com.bitmovin.player.core.selection.PlayerConfig2) dataProvider.get(),
                (com.bitmovin.player.core.events.EventEmitter3) tokenProvider.get()
        );
    }

    /**
     * Static equivalent of the constructor, taking the same argument order.
     */
    public static SourceFactoryProvider create(
            gc6 urlProvider,
            gc6 scopeProvider,
            gc6 settingsProvider,
            gc6 cacheProvider,
            gc6 eventEmitterProvider,
            gc6 loaderProvider,
            gc6 bandwidthProvider,
            gc6 sessionProvider,
            gc6 dataProvider,
            gc6 tokenProvider
    ) {
        return new SourceFactoryProvider(
                urlProvider,
                scopeProvider,
                settingsProvider,
                cacheProvider,
                eventEmitterProvider,
                loaderProvider,
                bandwidthProvider,
                sessionProvider,
                dataProvider,
                tokenProvider
        );
    }

    /**
     * Builds the aggregator directly from already resolved values; the parameter names follow the
     * field names, not the types.
     */
    public static MediaSourceStateAggregator newInstance(
            String url,
            ScopeProvider scope,
            com.bitmovin.player.core.actions.MediaEventSource settings,
            com.bitmovin.player.core.renderer.AnalyticsCollector cache,
            SourceLifecycle eventEmitter,
            com.bitmovin.player.core.period.TrackUpdateCallback loader,
            com.bitmovin.player.core.buffer.BufferRangeProvider bandwidth,
            TrackSelectionListener session,
            com.bitmovin.player.core.selection.PlayerConfig2 data,
            com.bitmovin.player.core.events.EventEmitter3 token
    ) {
        return new MediaSourceStateAggregator(
                url,
                scope,
                settings,
                cache,
                eventEmitter,
                loader,
                bandwidth,
                session,
                data,
                token
        );
    }
}
