/*
 * Each get call takes a value from the wrapped Supplier, casts it to VrRenderer and wraps it in a
 * new VrRendererHolder. A supplier value of any other type fails the cast with a
 * ClassCastException.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrRenderer;

import unnamed.Provider;
import unnamed.Supplier;

public final class RendererHolderProvider implements Provider {
    private final Supplier provider;

    public RendererHolderProvider(Supplier provider) {
        this.provider = provider;
    }

    @Override
    public VrRendererHolder get() {
        return create((VrRenderer) this.provider.get());
    }

    public static RendererHolderProvider createFrom(Supplier provider) {
        return new RendererHolderProvider(provider);
    }

    public static VrRendererHolder create(VrRenderer renderer) {
        return new VrRendererHolder(renderer);
    }
}
