/*
 * Implements BaseUrlSelector.selectLabel by returning the a field of the base URL that the c50
 * selector picks from the given list.
 */
package com.bitmovin.player.core.dash;

import java.util.List;
import java.util.Objects;

import unnamed.b50;
import unnamed.c50;
import unnamed.pv0;

public final class TrackNameResolver implements BaseUrlSelector {
    private final c50 selector;

    public TrackNameResolver(c50 selector) {
        Objects.requireNonNull(selector);
        this.selector = selector;
    }

    @Override
    public String selectLabel(List baseUrls) {
        Objects.requireNonNull(baseUrls);
        b50 baseUrl = this.selector.c(baseUrls);
        // A null choice falls back to pv0.t0 of the list, and a null a field then throws
        // NullPointerException.
        if (baseUrl == null) {
            baseUrl = (b50) pv0.t0(baseUrls);
        }
        String serviceLocation = baseUrl.a;
        Objects.requireNonNull(serviceLocation);
        return serviceLocation;
    }
}
