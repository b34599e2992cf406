/*
 * Supplies a cast.G by calling the C module's b() each time get() runs; the static a(module) just
 * creates a new E.
 */
package com.bitmovin.player.core.z;

import unnamed.gf2;

public final class E implements gf2 {
    private final C a;

    public E(C module) {
        this.a = module;
    }

    public static com.bitmovin.player.core.cast.G b(C module) {
        return module.b();
    }

    @Override
    public com.bitmovin.player.core.cast.G get() {
        return b(this.a);
    }

    public static E a(C module) {
        return new E(module);
    }
}
