/*
 * Provider for the b.n built in P.a from the Android Context, source.f() and the holder's b()
 * value, which is read once when get() runs.
 */
package com.bitmovin.player.core.z;

import android.content.Context;

import unnamed.dd0;
import unnamed.gc6;
import unnamed.gf2;

public final class V implements gf2 {
    private final gc6 a;
    private final gc6 b;
    private final gc6 c;

    public V(gc6 contextProvider, gc6 sourceProvider, gc6 holderProvider) {
        this.a = contextProvider;
        this.b = sourceProvider;
        this.c = holderProvider;
    }

    @Override
    public com.bitmovin.player.core.b.n get() {
        return a((Context) this.a.get(), (com.bitmovin.player.core.ads2.L) this.b.get(),
                (com.bitmovin.player.core.b.k) this.c.get());
    }

    /**
     * Creating the provider reads nothing; each get() call resolves all three providers again and
     * builds a new b.n.
     */
    public static V a(gc6 contextProvider, gc6 sourceProvider, gc6 holderProvider) {
        return new V(contextProvider, sourceProvider, holderProvider);
    }

    public static com.bitmovin.player.core.b.n a(Context context, com.bitmovin.player.core.ads2.L source,
            com.bitmovin.player.core.b.k holder) {
        com.bitmovin.player.core.b.n adPlayerView = P.a.a(context, source, holder);
        dd0.j(adPlayerView);
        return adPlayerView;
    }
}
