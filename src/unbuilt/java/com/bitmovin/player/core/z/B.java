/*
 * Supplies a core.n.f by delegating to the A module's a(); get() and the static b(module) return
 * the same call's result.
 */
package com.bitmovin.player.core.z;

import unnamed.gf2;

public final class B implements gf2 {
    private final A a;

    public B(A module) {
        this.a = module;
    }

    public static com.bitmovin.player.core.n.f b(A module) {
        return module.a();
    }

    @Override
    public com.bitmovin.player.core.n.f get() {
        return b(this.a);
    }

    public static B a(A module) {
        return new B(module);
    }
}
