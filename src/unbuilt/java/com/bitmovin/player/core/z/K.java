/*
 * Supplies a t.z by calling the G module's d() on each get(); the static a(module) only wraps the
 * module in a K.
 */
package com.bitmovin.player.core.z;

import unnamed.gf2;

public final class K implements gf2 {
    private final G a;

    public K(G module) {
        this.a = module;
    }

    public static com.bitmovin.player.core.t.z b(G module) {
        return module.d();
    }

    @Override
    public com.bitmovin.player.core.t.z get() {
        return b(this.a);
    }

    public static K a(G module) {
        return new K(module);
    }
}
