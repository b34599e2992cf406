/*
 * Provider that resolves a we8 handle on each get() and passes it to a.a.a, which builds a new mw8
 * around it as the ue8 result.
 */
package com.bitmovin.player.core.z;

import unnamed.dd0;
import unnamed.gc6;
import unnamed.gf2;
import unnamed.ue8;
import unnamed.we8;

public final class c implements gf2 {
    private final gc6 source;

    public c(gc6 source) {
        this.source = source;
    }

    @Override
    public ue8 get() {
        return a((we8) this.source.get());
    }

    public static c a(gc6 handleProvider) {
        return new c(handleProvider);
    }

    public static ue8 a(we8 handle) {
        ue8 result = a.a.a(handle);
        dd0.j(result);
        return result;
    }
}
