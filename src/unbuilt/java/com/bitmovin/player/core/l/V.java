/*
 * Factory that creates a new U on each get() from six providers. They are resolved and cast in
 * field order and passed through the static a(...) to U's constructor. The static overloads build
 * either this factory or a U directly.
 */
package com.bitmovin.player.core.l;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class V implements InstanceFactory {
    private final InstanceProvider a;
    private final InstanceProvider b;
    private final InstanceProvider c;
    private final InstanceProvider d;
    private final InstanceProvider e;
    private final InstanceProvider f;

    /**
     * The argument order here is the order in which get() passes the values on to U.
     */
    public V(InstanceProvider scopeProvider, InstanceProvider storeProvider, InstanceProvider eventEmitterProvider, InstanceProvider audioTrackProvider, InstanceProvider videoTrackProvider, InstanceProvider drmProvider) {
        this.a = scopeProvider;
        this.b = storeProvider;
        this.c = eventEmitterProvider;
        this.d = audioTrackProvider;
        this.e = videoTrackProvider;
        this.f = drmProvider;
    }

    @Override
    public U get() {
        // Providers d and e both yield W and reach U as the audio and the video track selector.
        // Because both have the same type, the casts cannot catch them being swapped; their
        // position in this call decides which is which.
        return a((ScopeProvider) this.a.get(), (com.bitmovin.player.core.o.n) this.b.get(), (com.bitmovin.player.core.B.l) this.c.get(), (W) this.d.get(), (W) this.e.get(), (com.bitmovin.player.core.live.B) this.f.get());
    }

    public static V a(InstanceProvider scopeProvider, InstanceProvider storeProvider, InstanceProvider eventEmitterProvider, InstanceProvider audioTrackProvider, InstanceProvider videoTrackProvider, InstanceProvider drmProvider) {
        return new V(scopeProvider, storeProvider, eventEmitterProvider, audioTrackProvider, videoTrackProvider, drmProvider);
    }

    public static U a(ScopeProvider scope, com.bitmovin.player.core.o.n store, com.bitmovin.player.core.B.l eventEmitter, W audioTrackSelector, W videoTrackSelector, com.bitmovin.player.core.live.B eventEmitterDispatcher) {
        return new U(scope, store, eventEmitter, audioTrackSelector, videoTrackSelector, eventEmitterDispatcher);
    }
}
