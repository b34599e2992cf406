/*
 * Supplies an l.a0 by calling the G module's e() on each get(); the static a(module) only wraps
 * the module in an L.
 */
package com.bitmovin.player.core.z;

import unnamed.gf2;

public final class L implements gf2 {
    private final G a;

    public L(G module) {
        this.a = module;
    }

    public static com.bitmovin.player.core.l.a0 b(G module) {
        return module.e();
    }

    @Override
    public com.bitmovin.player.core.l.a0 get() {
        return b(this.a);
    }

    public static L a(G module) {
        return new L(module);
    }
}
