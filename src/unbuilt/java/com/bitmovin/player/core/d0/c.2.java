/*
 * Wires six providers into this package's a class. get() fetches the source id, scope provider,
 * source holder, track provider, event emitter and analytics collector, in that order. It passes
 * them to the static a method, which calls the constructor.
 */
package com.bitmovin.player.core.d0;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.playback.g0;

import unnamed.Factory;
import unnamed.Provider;

public final class c implements Factory {
    private final Provider a;
    private final Provider b;
    private final Provider c;
    private final Provider d;
    private final Provider e;
    private final Provider f;

    /**
     * The parameter names do not all match the types used in get(): the selector provider is cast
     * to o.y, and the state provider to B.s.
     */
    public c(Provider sourceIdProvider, Provider scopeProvider, Provider holderProvider, Provider selectorProvider, Provider stateProvider, Provider analyticsProvider) {
        this.a = sourceIdProvider;
        this.b = scopeProvider;
        this.c = holderProvider;
        this.d = selectorProvider;
        this.e = stateProvider;
        this.f = analyticsProvider;
    }

    @Override
    public a get() {
        // Nothing is cached; each call re-reads all six providers and returns a new instance, and
        // a cast throws if a provider yields another type.
        return a((String) this.a.get(), (ScopeProvider) this.b.get(), (g0) this.c.get(), (com.bitmovin.player.core.o.y) this.d.get(), (com.bitmovin.player.core.B.s) this.e.get(), (com.bitmovin.player.core.C.a) this.f.get());
    }

    public static c a(Provider sourceIdProvider, Provider scopeProvider, Provider holderProvider, Provider selectorProvider, Provider stateProvider, Provider analyticsProvider) {
        return new c(sourceIdProvider, scopeProvider, holderProvider, selectorProvider, stateProvider, analyticsProvider);
    }

    public static a a(String sourceId, ScopeProvider scopeProvider, g0 sourceHolder, com.bitmovin.player.core.o.y trackProvider, com.bitmovin.player.core.B.s eventEmitter, com.bitmovin.player.core.C.a analyticsCollector) {
        return new a(sourceId, scopeProvider, sourceHolder, trackProvider, eventEmitter, analyticsCollector);
    }
}
