/*
 * Provides an AdRenderer backed by a LocalPlayer, the local counterpart of EventProviderFactory.
 * Each get() fetches a LocalPlayer and a PlaybackProvider, SourceModule injects the player into
 * the provider, and the player is returned as the renderer after dd0.j.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.live.PlaybackProvider;
import com.bitmovin.player.core.playback.AdRenderer;
import com.bitmovin.player.core.source.LocalPlayer;

import unnamed.dd0;
import unnamed.gc6;
import unnamed.gf2;

public final class SourceLoaderProviderFactory implements gf2<AdRenderer> {
    private final gc6<LocalPlayer> firstProvider;
    private final gc6<PlaybackProvider> secondProvider;

    public SourceLoaderProviderFactory(gc6<LocalPlayer> firstProvider, gc6<PlaybackProvider> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static SourceLoaderProviderFactory create(gc6<LocalPlayer> firstProvider, gc6<PlaybackProvider> secondProvider) {
        return new SourceLoaderProviderFactory(firstProvider, secondProvider);
    }

    /**
     * The returned renderer is the very LocalPlayer passed in, not a wrapper.
     */
    public static AdRenderer provideLoader(LocalPlayer localPlayer, PlaybackProvider playbackProvider) {
        AdRenderer loadSource = SourceModule.Companion.loadSource(localPlayer, playbackProvider);
        dd0.j(loadSource);
        return loadSource;
    }

    @Override
    public AdRenderer get() {
        return provideLoader(this.firstProvider.get(), this.secondProvider.get());
    }
}
