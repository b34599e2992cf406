/*
 * Builds the macro resolver from a config supplied by a provider; get() fetches the config on each
 * call and returns a new resolver every time.
 */
package com.bitmovin.player.core.d;

import com.bitmovin.player.core.ads3.A;

import unnamed.Factory;
import unnamed.Provider;

public final class c implements Factory {
    private final Provider a;

    public c(Provider configProvider) {
        this.a = configProvider;
    }

    @Override
    public a get() {
        return a((A) this.a.get());
    }

    public static c a(Provider configProvider) {
        return new c(configProvider);
    }

    public static a a(A config) {
        return new a(config);
    }
}
