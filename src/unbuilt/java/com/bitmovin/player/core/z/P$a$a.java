/*
 * Zero-argument callback that returns the sink's g() result, calling g() again on every invoke
 * instead of caching a value.
 */
package com.bitmovin.player.core.z;

import unnamed.o23;
import unnamed.v44;

final class P$a$a extends v44 implements o23 {
    final com.bitmovin.player.core.i.b sink;

    public P$a$a(com.bitmovin.player.core.i.b sink) {
        super(0);
        this.sink = sink;
    }

    @Override
    public final com.bitmovin.player.core.f.e invoke() {
        return this.sink.g();
    }
}
