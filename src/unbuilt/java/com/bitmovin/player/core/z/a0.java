/*
 * Stateless provider whose get() returns a fresh A0.m from Y.a.b() each call; its one shared
 * instance is held by nested class a.
 */
package com.bitmovin.player.core.z;

import unnamed.dd0;
import unnamed.gf2;

public final class a0 implements gf2 {
    public static a0 a() {
        return a.a();
    }

    public static com.bitmovin.player.core.A0.x c() {
        com.bitmovin.player.core.A0.x instance = Y.a.b();
        dd0.j(instance);
        return instance;
    }

    @Override
    public com.bitmovin.player.core.A0.x get() {
        return c();
    }

    public abstract static class a {
        private static final a0 a = new a0();

        public static a0 a() {
            return a;
        }
    }
}
