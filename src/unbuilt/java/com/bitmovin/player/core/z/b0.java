/*
 * Stateless provider whose get() returns a fresh A0.m from Y.a.c() each call; its single instance
 * is kept in nested holder a.
 */
package com.bitmovin.player.core.z;

import unnamed.dd0;
import unnamed.gf2;

public final class b0 implements gf2 {
    public static b0 a() {
        return a.a();
    }

    public static com.bitmovin.player.core.A0.x c() {
        com.bitmovin.player.core.A0.x instance = Y.a.c();
        dd0.j(instance);
        return instance;
    }

    @Override
    public com.bitmovin.player.core.A0.x get() {
        return c();
    }

    public abstract static class a {
        private static final b0 a = new b0();

        public static b0 a() {
            return a;
        }
    }
}
