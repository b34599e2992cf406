/*
 * Holds static factory methods, reached through the single companion instance P.a, that assemble
 * ad objects from collaborators already resolved by the providers in Q, S, T, U and V. Each method
 * constructs a new object per call. The holder's b() value is either read once at construction
 * (scheduler, view) or re-checked through a callback (tracker).
 */
package com.bitmovin.player.core.z;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;

import unnamed.al1;

public abstract class P {
    public static final a a = new a(null);

    public static final class a {
        public a(al1 marker) {
            this();
        }

        public final com.bitmovin.player.core.i.e a(com.bitmovin.player.core.ads2.L source,
                com.bitmovin.player.core.i.b eventSink, com.bitmovin.player.core.b.k holder) {
            // source.f() is read now, while sink.g() and the holder.b() null check are wrapped in
            // callbacks that are evaluated only when invoked later.
            return new com.bitmovin.player.core.i.e(source.f(), new P$a$a(eventSink), new P$a$b(holder),
                    new P$a$c(eventSink));
        }

        public final com.bitmovin.player.core.b.j a(com.bitmovin.player.core.o.n actionEmitter,
                com.bitmovin.player.core.B.l eventEmitter, ScopeProvider scopeProvider, PlayerConfig config,
                com.bitmovin.player.core.live.O playbackProvider, com.bitmovin.player.core.b.g requestHandler,
                com.bitmovin.player.core.b.i adPlayer, com.bitmovin.player.core.b.k holder) {
            // holder.b() is read once at construction, unlike the tracker above, which re-checks
            // it on each callback invoke.
            return new com.bitmovin.player.core.b.v(actionEmitter, eventEmitter, scopeProvider, config,
                    playbackProvider, requestHandler, adPlayer, holder.b());
        }

        public final com.bitmovin.player.core.b.g a(com.bitmovin.player.core.ads2.L source,
                com.bitmovin.player.core.B.l eventEmitter, com.bitmovin.player.core.b.p factory,
                com.bitmovin.player.core.b.a errorListener) {
            com.bitmovin.player.core.ads2.D requestHandler = new com.bitmovin.player.core.ads2.D(factory.b(source.f()),
                    eventEmitter);
            // The error listener is attached before the handler is returned, so callers never
            // receive a handler without it.
            requestHandler.a(errorListener);
            return requestHandler;
        }

        public final com.bitmovin.player.core.b.i a(com.bitmovin.player.core.ads2.L source,
                com.bitmovin.player.core.B.l eventEmitter, com.bitmovin.player.core.b.p factory) {
            return new com.bitmovin.player.core.ads2.E(factory.d(source.f()), eventEmitter);
        }

        public final com.bitmovin.player.core.b.n a(Context context, com.bitmovin.player.core.ads2.L source,
                com.bitmovin.player.core.b.k holder) {
            return new com.bitmovin.player.core.b.n(context, source.f(), holder.b());
        }

        private a() {
        }
    }
}
