/*
 * Supplies an AdHandle on demand: get calls the static fetchHandle, which asks the wrapped
 * HandleModule's provideHandle each time, with nothing cached here; of just calls the constructor.
 */
package com.bitmovin.player.core.di2;

import unnamed.ValueProvider;

public final class HandleProvider implements ValueProvider {
    private final HandleModule source;

    public HandleProvider(HandleModule module) {
        this.source = module;
    }

    public static com.bitmovin.player.core.ads5.AdHandle fetchHandle(HandleModule module) {
        return module.provideHandle();
    }

    public static HandleProvider of(HandleModule module) {
        return new HandleProvider(module);
    }

    @Override // unnamed.ValueProvider
    public com.bitmovin.player.core.ads5.AdHandle get() {
        return fetchHandle(this.source);
    }
}
