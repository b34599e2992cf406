/*
 * Builds TrackSelectionHandler from two providers, source id then store. get() resolves both
 * providers and delegates to the static create that takes values, while the create that takes
 * providers only wraps them in a new factory.
 */
package com.bitmovin.player.core.period;

import com.bitmovin.player.core.actions.MediaEventSource;

import unnamed.Factory;
import unnamed.Provider;

public final class TrackSelectionHandlerFactory implements Factory {
    private final Provider sourceIdProvider;
    private final Provider storeProvider;

    public TrackSelectionHandlerFactory(Provider provider, Provider provider2) {
        this.sourceIdProvider = provider;
        this.storeProvider = provider2;
    }

    @Override
    public TrackSelectionHandler get() {
        return create((String) this.sourceIdProvider.get(), (MediaEventSource) this.storeProvider.get());
    }

    public static TrackSelectionHandlerFactory create(Provider provider, Provider provider2) {
        return new TrackSelectionHandlerFactory(provider, provider2);
    }

    public static TrackSelectionHandler create(String str, MediaEventSource mediaEventSource) {
        return new TrackSelectionHandler(str, mediaEventSource);
    }
}
