/*
 * Implements u by delegating the format check to v.a, passing the stored capabilities and both
 * integer arguments unchanged.
 */
package com.bitmovin.player.core.d0;

import unnamed.TrackFormat;

public final class d implements u {
    private final com.bitmovin.player.core.l.a a;

    public d(com.bitmovin.player.core.l.a capabilities) {
        this.a = capabilities;
    }

    @Override
    public boolean a(TrackFormat format, int i, int j) {
        return v.a(this.a, format, i, j);
    }
}
