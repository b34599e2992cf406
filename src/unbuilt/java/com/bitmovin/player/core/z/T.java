/*
 * Provider for the tracker built in P.a. get() resolves source, sink and holder, and the result
 * carries callbacks that re-read the sink and holder on every invoke rather than snapshots.
 */
package com.bitmovin.player.core.z;

import unnamed.dd0;
import unnamed.gc6;
import unnamed.gf2;

public final class T implements gf2 {
    private final gc6 a;
    private final gc6 b;
    private final gc6 c;

    public T(gc6 sourceProvider, gc6 sinkProvider, gc6 holderProvider) {
        this.a = sourceProvider;
        this.b = sinkProvider;
        this.c = holderProvider;
    }

    @Override
    public com.bitmovin.player.core.i.e get() {
        return a((com.bitmovin.player.core.ads2.L) this.a.get(), (com.bitmovin.player.core.i.b) this.b.get(),
                (com.bitmovin.player.core.b.k) this.c.get());
    }

    /**
     * Only stores the providers; no provider is read until get().
     */
    public static T a(gc6 sourceProvider, gc6 sinkProvider, gc6 holderProvider) {
        return new T(sourceProvider, sinkProvider, holderProvider);
    }

    public static com.bitmovin.player.core.i.e a(com.bitmovin.player.core.ads2.L source,
            com.bitmovin.player.core.i.b sink, com.bitmovin.player.core.b.k holder) {
        com.bitmovin.player.core.i.e tracker = P.a.a(source, sink, holder);
        dd0.j(tracker);
        return tracker;
    }
}
