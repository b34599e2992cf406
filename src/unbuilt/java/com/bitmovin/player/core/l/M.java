/*
 * Factory that yields a new K on each get(). The K is built from seven providers, resolved and
 * cast in field order from a to g, and passed through the static a(...) to K's constructor. The
 * static overloads build either this factory or a K from already resolved instances.
 */
package com.bitmovin.player.core.l;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class M implements InstanceFactory {
    private final InstanceProvider a;
    private final InstanceProvider b;
    private final InstanceProvider c;
    private final InstanceProvider d;
    private final InstanceProvider e;
    private final InstanceProvider f;
    private final InstanceProvider g;

    /**
     * Providers are kept in argument order and unchecked, so a null provider fails only when get()
     * calls it.
     */
    public M(InstanceProvider storeProvider, InstanceProvider sourceRepositoryProvider, InstanceProvider scopeProvider, InstanceProvider seekHandlerProvider, InstanceProvider timelineProvider, InstanceProvider seekerProvider, InstanceProvider listenerProvider) {
        this.a = storeProvider;
        this.b = sourceRepositoryProvider;
        this.c = scopeProvider;
        this.d = seekHandlerProvider;
        this.e = timelineProvider;
        this.f = seekerProvider;
        this.g = listenerProvider;
    }

    @Override
    public K get() {
        // Each provider is called once per get(). A result of the wrong type throws a
        // ClassCastException at its cast.
        return a((com.bitmovin.player.core.o.n) this.a.get(), (g0) this.b.get(), (ScopeProvider) this.c.get(), (l0) this.d.get(), (com.bitmovin.player.core.t.r) this.e.get(), (com.bitmovin.player.core.live.O) this.f.get(), (i0) this.g.get());
    }

    public static M a(InstanceProvider storeProvider, InstanceProvider sourceRepositoryProvider, InstanceProvider scopeProvider, InstanceProvider seekHandlerProvider, InstanceProvider timelineProvider, InstanceProvider seekerProvider, InstanceProvider listenerProvider) {
        return new M(storeProvider, sourceRepositoryProvider, scopeProvider, seekHandlerProvider, timelineProvider, seekerProvider, listenerProvider);
    }

    /**
     * Passes the arguments to K in unchanged order.
     */
    public static K a(com.bitmovin.player.core.o.n store, g0 sourceRepository, ScopeProvider scope, l0 seekHandler, com.bitmovin.player.core.t.r timeline, com.bitmovin.player.core.live.O seeker, i0 listener) {
        return new K(store, sourceRepository, scope, seekHandler, timeline, seeker, listener);
    }
}
