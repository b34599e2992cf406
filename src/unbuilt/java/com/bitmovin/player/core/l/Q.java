/*
 * Factory that yields a new P on each get(). It resolves its four providers in field order and
 * passes the cast results through the static a(...) to P's constructor. The static overloads build
 * either this factory or a P directly.
 */
package com.bitmovin.player.core.l;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class Q implements InstanceFactory {
    private final InstanceProvider a;
    private final InstanceProvider b;
    private final InstanceProvider c;
    private final InstanceProvider d;

    public Q(InstanceProvider scopeProvider, InstanceProvider sessionProvider, InstanceProvider eventEmitterProvider, InstanceProvider playlistPlayerProvider) {
        this.a = scopeProvider;
        this.b = sessionProvider;
        this.c = eventEmitterProvider;
        this.d = playlistPlayerProvider;
    }

    @Override
    public P get() {
        // A provider whose result has the wrong type fails here with a ClassCastException before P
        // is built.
        return a((ScopeProvider) this.a.get(), (com.bitmovin.player.core.o.t) this.b.get(), (com.bitmovin.player.core.B.l) this.c.get(), (com.bitmovin.player.core.C.a) this.d.get());
    }

    public static Q a(InstanceProvider scopeProvider, InstanceProvider sessionProvider, InstanceProvider eventEmitterProvider, InstanceProvider playlistPlayerProvider) {
        return new Q(scopeProvider, sessionProvider, eventEmitterProvider, playlistPlayerProvider);
    }

    public static P a(ScopeProvider scope, com.bitmovin.player.core.o.t session, com.bitmovin.player.core.B.l eventEmitter, com.bitmovin.player.core.C.a playlistPlayer) {
        return new P(scope, session, eventEmitter, playlistPlayer);
    }
}
