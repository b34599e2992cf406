/*
 * Wires five providers into an A instance. get() pulls the scope, action emitter, source holder,
 * event emitter and analytics collector from their providers in that order. It passes them to the
 * static a method, which calls the A constructor. Nothing is cached, so each get() call fetches
 * fresh values and builds a new A.
 */
package com.bitmovin.player.core.d0;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.playback.g0;

import unnamed.Factory;
import unnamed.Provider;

public final class B implements Factory {
    private final Provider a;
    private final Provider b;
    private final Provider c;
    private final Provider d;
    private final Provider e;

    public B(Provider scopeProvider, Provider actionsEmitterProvider, Provider sourceHolderProvider, Provider eventsEmitterProvider, Provider analyticsProvider) {
        this.a = scopeProvider;
        this.b = actionsEmitterProvider;
        this.c = sourceHolderProvider;
        this.d = eventsEmitterProvider;
        this.e = analyticsProvider;
    }

    @Override
    public A get() {
        // The casts assume each provider yields the type its position expects; a mismatch throws
        // ClassCastException here.
        return a((ScopeProvider) this.a.get(), (com.bitmovin.player.core.o.n) this.b.get(), (g0) this.c.get(), (com.bitmovin.player.core.B.l) this.d.get(), (com.bitmovin.player.core.C.a) this.e.get());
    }

    public static B a(Provider scopeProvider, Provider actionsEmitterProvider, Provider sourceHolderProvider, Provider eventsEmitterProvider, Provider analyticsProvider) {
        return new B(scopeProvider, actionsEmitterProvider, sourceHolderProvider, eventsEmitterProvider, analyticsProvider);
    }

    public static A a(ScopeProvider scopeProvider, com.bitmovin.player.core.o.n actionEmitter, g0 sourceHolder, com.bitmovin.player.core.B.l eventEmitter, com.bitmovin.player.core.C.a analyticsCollector) {
        return new A(scopeProvider, actionEmitter, sourceHolder, eventEmitter, analyticsCollector);
    }
}
