/*
 * Supplies an ImpressionLifecycle on demand: get goes through the static fetchController to the
 * wrapped ControllerModule's provideController on every call, with nothing cached here; of builds
 * the same thing as the constructor.
 */
package com.bitmovin.player.core.di2;

import unnamed.ValueProvider;

public final class ControllerProvider implements ValueProvider {
    private final ControllerModule source;

    public ControllerProvider(ControllerModule module) {
        this.source = module;
    }

    public static com.bitmovin.player.core.impression.ImpressionLifecycle fetchController(ControllerModule module) {
        return module.provideController();
    }

    public static ControllerProvider of(ControllerModule module) {
        return new ControllerProvider(module);
    }

    @Override // unnamed.ValueProvider
    public com.bitmovin.player.core.impression.ImpressionLifecycle get() {
        return fetchController(this.source);
    }
}
