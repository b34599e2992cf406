/*
 * Injection factory for PlayheadController. get() resolves all six providers on each call, so
 * every call builds a new controller, while createInstance builds one from objects already at
 * hand.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.renderer.AnalyticsCollector;
import com.bitmovin.player.core.state.PlayerStore;

import unnamed.Factory;
import unnamed.Provider;

public final class ProviderFactory implements Factory {
    private final Provider scopeProvider;
    private final Provider store;
    private final Provider settings;
    private final Provider sessionState;
    private final Provider eventsSource;
    private final Provider config;

    public ProviderFactory(Provider scopeProvider, Provider store, Provider settings, Provider sessionState, Provider eventsSource, Provider config) {
        this.scopeProvider = scopeProvider;
        this.store = store;
        this.settings = settings;
        this.sessionState = sessionState;
        this.eventsSource = eventsSource;
        this.config = config;
    }

    @Override
    public PlayheadController get() {
        // The casts fix what each provider must supply: settings must yield an EventEmitter2,
        // sessionState a SourceHolder, eventsSource an AnalyticsCollector and config a
        // TimeReporter. A provider of another type fails here with a ClassCastException.
        return createInstance((ScopeProvider) this.scopeProvider.get(), (PlayerStore) this.store.get(), (EventEmitter2) this.settings.get(), (SourceHolder) this.sessionState.get(), (AnalyticsCollector) this.eventsSource.get(), (TimeReporter) this.config.get());
    }

    public static ProviderFactory create(Provider scopeProvider, Provider store, Provider settings, Provider sessionState, Provider eventsSource, Provider config) {
        return new ProviderFactory(scopeProvider, store, settings, sessionState, eventsSource, config);
    }

    public static PlayheadController createInstance(ScopeProvider scopeProvider, PlayerStore store, EventEmitter2 settings, SourceHolder sessionState, AnalyticsCollector eventsSource, TimeReporter config) {
        return new PlayheadController(scopeProvider, store, settings, sessionState, eventsSource, config);
    }
}
