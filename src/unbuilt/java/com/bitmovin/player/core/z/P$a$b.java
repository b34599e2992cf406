/*
 * Zero-argument predicate that is true while holder.b() returns non-null; it re-reads the holder
 * on every invoke.
 */
package com.bitmovin.player.core.z;

import unnamed.o23;
import unnamed.v44;

final class P$a$b extends v44 implements o23 {
    final com.bitmovin.player.core.b.k holder;

    public P$a$b(com.bitmovin.player.core.b.k holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Boolean invoke() {
        return this.holder.b() != null;
    }
}
