/*
 * Supplies a k.a0 by calling the C module's c() each time get() runs; the static a(module) only
 * wraps the module.
 */
package com.bitmovin.player.core.z;

import unnamed.gf2;

public final class F implements gf2 {
    private final C a;

    public F(C module) {
        this.a = module;
    }

    public static com.bitmovin.player.core.k.a0 b(C module) {
        return module.c();
    }

    @Override
    public com.bitmovin.player.core.k.a0 get() {
        return b(this.a);
    }

    public static F a(C module) {
        return new F(module);
    }
}
