/*
 * Supplies a g0.o by calling the G module's g() on each get(); the static a(module) only wraps the
 * module in an N.
 */
package com.bitmovin.player.core.z;

import unnamed.gf2;

public final class N implements gf2 {
    private final G a;

    public N(G module) {
        this.a = module;
    }

    public static com.bitmovin.player.core.g0.o b(G module) {
        return module.g();
    }

    @Override
    public com.bitmovin.player.core.g0.o get() {
        return b(this.a);
    }

    public static N a(G module) {
        return new N(module);
    }
}
