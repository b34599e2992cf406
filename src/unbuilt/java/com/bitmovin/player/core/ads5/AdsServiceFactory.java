/*
 * Provider-backed factory that builds a new ImaAdBreakMonitor on each get, from a scope provider,
 * an event emitter and an ads tracker.
 */
package com.bitmovin.player.core.ads5;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;

import unnamed.Factory;
import unnamed.Provider;

public final class AdsServiceFactory implements Factory {
    private final Provider scopeProvider;
    private final Provider sessionProvider;
    private final Provider adConfigProvider;

    public AdsServiceFactory(Provider scopeProvider, Provider sessionProvider, Provider adConfigProvider) {
        this.scopeProvider = scopeProvider;
        this.sessionProvider = sessionProvider;
        this.adConfigProvider = adConfigProvider;
    }

    @Override
    public ImaAdBreakMonitor get() {
        return createInstance((ScopeProvider) this.scopeProvider.get(), (EventEmitter2) this.sessionProvider.get(), (AdsTracker) this.adConfigProvider.get());
    }

    /**
     * Static form of the constructor, with the providers in the same order.
     */
    public static AdsServiceFactory create(Provider scopeProvider, Provider sessionProvider, Provider adConfigProvider) {
        return new AdsServiceFactory(scopeProvider, sessionProvider, adConfigProvider);
    }

    /**
     * Builds the monitor from values that are already resolved, bypassing the providers.
     */
    public static ImaAdBreakMonitor createInstance(ScopeProvider scopeProvider, EventEmitter2 sessionProvider, AdsTracker adConfigProvider) {
        return new ImaAdBreakMonitor(scopeProvider, sessionProvider, adConfigProvider);
    }
}
