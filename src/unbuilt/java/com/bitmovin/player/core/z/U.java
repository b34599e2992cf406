/*
 * Provider for the ad scheduler. get() resolves eight providers in fixed order: action emitter,
 * event emitter, scope provider, config, playback provider, request handler, ad player, holder. It
 * passes them through the static a to P.a, which constructs a new b.v. The holder's b() value is
 * read once at that moment and is not re-checked afterwards.
 */
package com.bitmovin.player.core.z;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;

import unnamed.dd0;
import unnamed.gc6;
import unnamed.gf2;

public final class U implements gf2 {
    private final gc6 a;
    private final gc6 b;
    private final gc6 c;
    private final gc6 d;
    private final gc6 e;
    private final gc6 f;
    private final gc6 g;
    private final gc6 h;

    public U(gc6 actionEmitterProvider, gc6 eventEmitterProvider, gc6 scopeProvider, gc6 configProvider,
            gc6 playbackProvider, gc6 requestHandlerProvider, gc6 adPlayerProvider, gc6 holderProvider) {
        this.a = actionEmitterProvider;
        this.b = eventEmitterProvider;
        this.c = scopeProvider;
        this.d = configProvider;
        this.e = playbackProvider;
        this.f = requestHandlerProvider;
        this.g = adPlayerProvider;
        this.h = holderProvider;
    }

    @Override
    public com.bitmovin.player.core.b.j get() {
        // Fields a to h must match the constructor's parameter order. All are gc6, so a swap, e.g.
        // config and scope provider, compiles but throws ClassCastException at the corresponding
        // cast.
        return a((com.bitmovin.player.core.o.n) this.a.get(), (com.bitmovin.player.core.B.l) this.b.get(),
                (ScopeProvider) this.c.get(), (PlayerConfig) this.d.get(),
                (com.bitmovin.player.core.live.O) this.e.get(), (com.bitmovin.player.core.b.g) this.f.get(),
                (com.bitmovin.player.core.b.i) this.g.get(), (com.bitmovin.player.core.b.k) this.h.get());
    }

    /**
     * Wraps the providers without reading any of them.
     */
    public static U a(gc6 actionEmitterProvider, gc6 eventEmitterProvider, gc6 scopeProvider,
            gc6 configProvider, gc6 playbackProvider, gc6 requestHandlerProvider, gc6 adPlayerProvider,
            gc6 holderProvider) {
        return new U(actionEmitterProvider, eventEmitterProvider, scopeProvider, configProvider, playbackProvider,
                requestHandlerProvider, adPlayerProvider, holderProvider);
    }

    public static com.bitmovin.player.core.b.j a(com.bitmovin.player.core.o.n actionEmitter,
            com.bitmovin.player.core.B.l eventEmitter, ScopeProvider scopeProvider, PlayerConfig config,
            com.bitmovin.player.core.live.O playbackProvider, com.bitmovin.player.core.b.g requestHandler,
            com.bitmovin.player.core.b.i adPlayer, com.bitmovin.player.core.b.k holder) {
        com.bitmovin.player.core.b.j scheduler = P.a.a(actionEmitter, eventEmitter, scopeProvider, config,
                playbackProvider, requestHandler, adPlayer, holder);
        dd0.j(scheduler);
        return scheduler;
    }
}
