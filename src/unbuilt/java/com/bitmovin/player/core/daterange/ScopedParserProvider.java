/*
 * Factory for DateRangeController. Each get pulls eight values from injected providers (source id,
 * scope provider, media event source, event emitter, analytics collector, scheduler, date range
 * parser and audio quality store) and passes them in that order to a new controller.
 */
package com.bitmovin.player.core.daterange;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.renderer.AnalyticsCollector;
import com.bitmovin.player.core.errors2.AudioQualityStore;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.media.Scheduler;

import unnamed.gc6;
import unnamed.gf2;

public final class ScopedParserProvider implements gf2 {
    private final gc6 sourceIdProvider;
    private final gc6 scopeProvider;
    private final gc6 playerProvider;
    private final gc6 stateProvider;
    private final gc6 analyticsProvider;
    private final gc6 sessionProvider;
    private final gc6 parserProvider;
    private final gc6 eventProvider;

    /**
     * Each field feeds one constructor argument: stateProvider supplies the EventEmitter3,
     * sessionProvider the Scheduler and eventProvider the AudioQualityStore, so the create
     * arguments must be given in this exact order.
     */
    public ScopedParserProvider(gc6 sourceIdProvider, gc6 scopeProvider, gc6 playerProvider, gc6 stateProvider, gc6 analyticsProvider, gc6 sessionProvider, gc6 parserProvider, gc6 eventProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.scopeProvider = scopeProvider;
        this.playerProvider = playerProvider;
        this.stateProvider = stateProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
        this.parserProvider = parserProvider;
        this.eventProvider = eventProvider;
    }

    @Override
    public DateRangeController get() {
        // All providers are read afresh on each call; a provider returning the wrong type fails
        // with ClassCastException at its cast.
        return newInstance((String) this.sourceIdProvider.get(), (ScopeProvider) this.scopeProvider.get(), (MediaEventSource) this.playerProvider.get(), (EventEmitter3) this.stateProvider.get(), (AnalyticsCollector) this.analyticsProvider.get(), (Scheduler) this.sessionProvider.get(), (DateRangeParser) this.parserProvider.get(), (AudioQualityStore) this.eventProvider.get());
    }

    public static ScopedParserProvider create(gc6 sourceIdProvider, gc6 scopeProvider, gc6 playerProvider, gc6 stateProvider, gc6 analyticsProvider, gc6 sessionProvider, gc6 parserProvider, gc6 eventProvider) {
        return new ScopedParserProvider(sourceIdProvider, scopeProvider, playerProvider, stateProvider, analyticsProvider, sessionProvider, parserProvider, eventProvider);
    }

    /**
     * Builds the controller directly from eight ready values without consulting any provider.
     */
    public static DateRangeController newInstance(String sourceId, ScopeProvider scopeProvider, MediaEventSource mediaEventSource, EventEmitter3 eventEmitter3, AnalyticsCollector analyticsCollector, Scheduler scheduler, DateRangeParser dateRangeParser, AudioQualityStore audioQualityStore) {
        return new DateRangeController(sourceId, scopeProvider, mediaEventSource, eventEmitter3, analyticsCollector, scheduler, dateRangeParser, audioQualityStore);
    }
}
