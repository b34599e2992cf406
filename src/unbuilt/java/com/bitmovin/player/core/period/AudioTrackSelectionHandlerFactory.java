/*
 * Builds AudioTrackSelectionHandler instances from three injected providers: one for the owner id,
 * one for the store and one for the TrackIdMapper.
 */
package com.bitmovin.player.core.period;

import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.audio.TrackIdMapper;

import unnamed.Factory;
import unnamed.Provider;

public final class AudioTrackSelectionHandlerFactory implements Factory {
    private final Provider idProvider;
    private final Provider storeProvider;
    private final Provider resolverProvider;

    public AudioTrackSelectionHandlerFactory(Provider idProvider, Provider storeProvider, Provider resolverProvider) {
        this.idProvider = idProvider;
        this.storeProvider = storeProvider;
        this.resolverProvider = resolverProvider;
    }

    public static AudioTrackSelectionHandlerFactory create(Provider idProvider, Provider storeProvider, Provider resolverProvider) {
        return new AudioTrackSelectionHandlerFactory(idProvider, storeProvider, resolverProvider);
    }

    public static AudioTrackSelectionHandler createHandler(String ownerId, MediaEventSource store, TrackIdMapper labelResolver) {
        return new AudioTrackSelectionHandler(ownerId, store, labelResolver);
    }

    @Override
    public AudioTrackSelectionHandler get() {
        // Each call asks every provider again and returns a new handler; nothing is cached here,
        // so whether handlers share a store depends only on what the providers return.
        String id = (String) idProvider.get();
        MediaEventSource store = (MediaEventSource) storeProvider.get();
        TrackIdMapper resolver = (TrackIdMapper) resolverProvider.get();
        return createHandler(id, store, resolver);
    }
}
