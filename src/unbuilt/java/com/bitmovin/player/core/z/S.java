/*
 * Provider for the ad player. Each get() pulls source, event emitter and factory from the three
 * providers and builds a new player through P.a, which calls factory.d(source.f()).
 */
package com.bitmovin.player.core.z;

import unnamed.dd0;
import unnamed.gc6;
import unnamed.gf2;

public final class S implements gf2 {
    private final gc6 a;
    private final gc6 b;
    private final gc6 c;

    public S(gc6 sourceProvider, gc6 eventEmitterProvider, gc6 factoryProvider) {
        this.a = sourceProvider;
        this.b = eventEmitterProvider;
        this.c = factoryProvider;
    }

    @Override
    public com.bitmovin.player.core.b.i get() {
        return a((com.bitmovin.player.core.ads2.L) this.a.get(), (com.bitmovin.player.core.B.l) this.b.get(),
                (com.bitmovin.player.core.b.p) this.c.get());
    }

    /**
     * Only wraps the three providers; nothing is resolved until get() is called.
     */
    public static S a(gc6 sourceProvider, gc6 eventEmitterProvider, gc6 factoryProvider) {
        return new S(sourceProvider, eventEmitterProvider, factoryProvider);
    }

    public static com.bitmovin.player.core.b.i a(com.bitmovin.player.core.ads2.L source,
            com.bitmovin.player.core.B.l eventEmitter, com.bitmovin.player.core.b.p factory) {
        com.bitmovin.player.core.b.i adPlayer = P.a.a(source, eventEmitter, factory);
        dd0.j(adPlayer);
        return adPlayer;
    }
}
