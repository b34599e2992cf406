/*
 * Supplies an e0.l by calling the G module's f() on each get(); the static a(module) only wraps
 * the module in an M.
 */
package com.bitmovin.player.core.z;

import unnamed.gf2;

public final class M implements gf2 {
    private final G a;

    public M(G module) {
        this.a = module;
    }

    public static com.bitmovin.player.core.e0.l b(G module) {
        return module.f();
    }

    @Override
    public com.bitmovin.player.core.e0.l get() {
        return b(this.a);
    }

    public static M a(G module) {
        return new M(module);
    }
}
