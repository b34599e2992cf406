/*
 * Stateless provider whose get() returns a new A0.m from Y.a.a() on each call; the single Z
 * instance lives in the nested holder a.
 */
package com.bitmovin.player.core.z;

import unnamed.dd0;
import unnamed.gf2;

public final class Z implements gf2 {
    public static Z a() {
        return a.a();
    }

    public static com.bitmovin.player.core.A0.x c() {
        com.bitmovin.player.core.A0.x instance = Y.a.a();
        dd0.j(instance);
        return instance;
    }

    @Override
    public com.bitmovin.player.core.A0.x get() {
        return c();
    }

    public abstract static class a {
        private static final Z a = new Z();

        public static Z a() {
            return a;
        }
    }
}
