/*
 * Supplies a k.s from the G module's a(); get() goes through the static b(module), so both return
 * the same call's result.
 */
package com.bitmovin.player.core.z;

import unnamed.gf2;

public final class H implements gf2 {
    private final G a;

    public H(G module) {
        this.a = module;
    }

    public static com.bitmovin.player.core.k.s b(G module) {
        return module.a();
    }

    @Override
    public com.bitmovin.player.core.k.s get() {
        return b(this.a);
    }

    public static H a(G module) {
        return new H(module);
    }
}
