/*
 * Supplies a cast.Q by delegating to the C module's a(); the static a(module) only wraps the
 * module in a new D.
 */
package com.bitmovin.player.core.z;

import unnamed.gf2;

public final class D implements gf2 {
    private final C a;

    public D(C module) {
        this.a = module;
    }

    public static com.bitmovin.player.core.cast.Q b(C module) {
        return module.a();
    }

    @Override
    public com.bitmovin.player.core.cast.Q get() {
        return b(this.a);
    }

    public static D a(C module) {
        return new D(module);
    }
}
