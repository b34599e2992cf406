/*
 * Supplies an AdComponent on demand: get, and the static fetchComponent it calls, ask the wrapped
 * ComponentModule's provideComponent on every call, with no caching here; of builds the same
 * object as the constructor.
 */
package com.bitmovin.player.core.di2;

import unnamed.ValueProvider;

public final class ComponentProvider implements ValueProvider {
    private final ComponentModule source;

    public ComponentProvider(ComponentModule module) {
        this.source = module;
    }

    public static com.bitmovin.player.core.ads2.AdComponent fetchComponent(ComponentModule module) {
        return module.provideComponent();
    }

    public static ComponentProvider of(ComponentModule module) {
        return new ComponentProvider(module);
    }

    @Override // unnamed.ValueProvider
    public com.bitmovin.player.core.ads2.AdComponent get() {
        return fetchComponent(this.source);
    }
}
