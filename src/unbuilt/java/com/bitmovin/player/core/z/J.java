/*
 * Supplies a playback.W by calling the G module's c() on each get(); the static a(module) only
 * wraps the module in an J.
 */
package com.bitmovin.player.core.z;

import unnamed.gf2;

public final class J implements gf2 {
    private final G a;

    public J(G module) {
        this.a = module;
    }

    public static com.bitmovin.player.core.playback.W b(G module) {
        return module.c();
    }

    @Override
    public com.bitmovin.player.core.playback.W get() {
        return b(this.a);
    }

    public static J a(G module) {
        return new J(module);
    }
}
