/*
 * Builds d from a capabilities object supplied by a provider; get() fetches the capabilities again
 * and returns a new d on every call.
 */
package com.bitmovin.player.core.d0;

import unnamed.Factory;
import unnamed.Provider;

public final class e implements Factory {
    private final Provider a;

    public e(Provider capabilitiesProvider) {
        this.a = capabilitiesProvider;
    }

    @Override
    public d get() {
        return a((com.bitmovin.player.core.l.a) this.a.get());
    }

    public static e a(Provider capabilitiesProvider) {
        return new e(capabilitiesProvider);
    }

    public static d a(com.bitmovin.player.core.l.a capabilities) {
        return new d(capabilities);
    }
}
