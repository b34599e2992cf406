/*
 * Wires four providers into a D instance. get() fetches the source id, track provider, state and
 * analytics collector, and builds a new D on every call.
 */
package com.bitmovin.player.core.d0;

import unnamed.Factory;
import unnamed.Provider;

public final class F implements Factory {
    private final Provider a;
    private final Provider b;
    private final Provider c;
    private final Provider d;

    public F(Provider sourceIdProvider, Provider trackProviderHolder, Provider stateProvider, Provider analyticsProvider) {
        this.a = sourceIdProvider;
        this.b = trackProviderHolder;
        this.c = stateProvider;
        this.d = analyticsProvider;
    }

    @Override
    public D get() {
        // Each D built here registers its listener with the collector in its constructor. Every
        // get() call therefore adds one more listener, and each one needs its own dispose.
        return a((String) this.a.get(), (com.bitmovin.player.core.o.y) this.b.get(), (y) this.c.get(), (com.bitmovin.player.core.C.a) this.d.get());
    }

    public static F a(Provider sourceIdProvider, Provider trackProviderHolder, Provider stateProvider, Provider analyticsProvider) {
        return new F(sourceIdProvider, trackProviderHolder, stateProvider, analyticsProvider);
    }

    public static D a(String sourceId, com.bitmovin.player.core.o.y trackProvider, y state, com.bitmovin.player.core.C.a analyticsCollector) {
        return new D(sourceId, trackProvider, state, analyticsCollector);
    }
}
