/*
 * Provider for the ad request handler. get() resolves the four providers in the order source,
 * event emitter, factory, error listener, and hands them to the static a. That method builds the
 * handler through P.a and passes it to dd0.j before returning it.
 */
package com.bitmovin.player.core.z;

import unnamed.dd0;
import unnamed.gc6;
import unnamed.gf2;

public final class Q implements gf2 {
    private final gc6 a;
    private final gc6 b;
    private final gc6 c;
    private final gc6 d;

    public Q(gc6 sourceProvider, gc6 eventEmitterProvider, gc6 factoryProvider, gc6 errorListenerProvider) {
        this.a = sourceProvider;
        this.b = eventEmitterProvider;
        this.c = factoryProvider;
        this.d = errorListenerProvider;
    }

    @Override
    public com.bitmovin.player.core.b.g get() {
        // All fields share type gc6, so a provider passed in the wrong constructor slot compiles
        // but fails here with ClassCastException.
        return a((com.bitmovin.player.core.ads2.L) this.a.get(), (com.bitmovin.player.core.B.l) this.b.get(),
                (com.bitmovin.player.core.b.p) this.c.get(), (com.bitmovin.player.core.b.a) this.d.get());
    }

    public static Q a(gc6 sourceProvider, gc6 eventEmitterProvider, gc6 factoryProvider,
            gc6 errorListenerProvider) {
        return new Q(sourceProvider, eventEmitterProvider, factoryProvider, errorListenerProvider);
    }

    public static com.bitmovin.player.core.b.g a(com.bitmovin.player.core.ads2.L source,
            com.bitmovin.player.core.B.l eventEmitter, com.bitmovin.player.core.b.p factory,
            com.bitmovin.player.core.b.a errorListener) {
        com.bitmovin.player.core.b.g requestHandler = P.a.a(source, eventEmitter, factory, errorListener);
        dd0.j(requestHandler);
        return requestHandler;
    }
}
