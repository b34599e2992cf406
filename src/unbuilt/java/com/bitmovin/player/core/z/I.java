/*
 * Supplies a k.u from the G module's b(); get() goes through the static b(module), so both return
 * the same call's result.
 */
package com.bitmovin.player.core.z;

import unnamed.gf2;

public final class I implements gf2 {
    private final G a;

    public I(G module) {
        this.a = module;
    }

    public static com.bitmovin.player.core.k.u b(G module) {
        return module.b();
    }

    @Override
    public com.bitmovin.player.core.k.u get() {
        return b(this.a);
    }

    public static I a(G module) {
        return new I(module);
    }
}
