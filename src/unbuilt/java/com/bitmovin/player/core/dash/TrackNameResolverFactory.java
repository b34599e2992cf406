/*
 * gf2 factory that obtains a c50 selector from the gc6 provider on each get call and wraps it in a
 * new TrackNameResolver, whose constructor rejects null; create and newInstance are static
 * shortcuts.
 */
package com.bitmovin.player.core.dash;

import unnamed.c50;
import unnamed.gc6;
import unnamed.gf2;

public final class TrackNameResolverFactory implements gf2 {

    private final gc6 selectorProvider;

    public TrackNameResolverFactory(gc6 selectorProvider) {
        this.selectorProvider = selectorProvider;
    }

    @Override
    public TrackNameResolver get() {
        return newInstance((c50) selectorProvider.get());
    }

    public static TrackNameResolverFactory create(gc6 selector) {
        return new TrackNameResolverFactory(selector);
    }

    public static TrackNameResolver newInstance(c50 selector) {
        return new TrackNameResolver(selector);
    }
}
