/*
 * Supplies a cast.W by calling the G module's h() on each get(); the static a(module) only wraps
 * the module in an O.
 */
package com.bitmovin.player.core.z;

import unnamed.gf2;

public final class O implements gf2 {
    private final G a;

    public O(G module) {
        this.a = module;
    }

    public static com.bitmovin.player.core.cast.W b(G module) {
        return module.h();
    }

    @Override
    public com.bitmovin.player.core.cast.W get() {
        return b(this.a);
    }

    public static O a(G module) {
        return new O(module);
    }
}
