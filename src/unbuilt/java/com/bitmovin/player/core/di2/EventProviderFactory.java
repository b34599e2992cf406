/*
 * Provides an AdRenderer backed by a CastPlayer. Each get() fetches a CastPlayer and a
 * PlaybackProvider from its two gc6 providers, EventModule injects the first into the second, and
 * the CastPlayer is returned after dd0.j.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.live.PlaybackProvider;
import com.bitmovin.player.core.playback.AdRenderer;
import com.bitmovin.player.core.playback.CastPlayer;

import unnamed.dd0;
import unnamed.gc6;
import unnamed.gf2;

public final class EventProviderFactory implements gf2<AdRenderer> {
    private final gc6<CastPlayer> firstProvider;
    private final gc6<PlaybackProvider> secondProvider;

    public EventProviderFactory(gc6<CastPlayer> firstProvider, gc6<PlaybackProvider> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static EventProviderFactory create(gc6<CastPlayer> firstProvider, gc6<PlaybackProvider> secondProvider) {
        return new EventProviderFactory(firstProvider, secondProvider);
    }

    public static AdRenderer provideEvent(CastPlayer castPlayer, PlaybackProvider playbackProvider) {
        AdRenderer dispatchEvent = EventModule.Companion.dispatchEvent(castPlayer, playbackProvider);
        dd0.j(dispatchEvent);
        return dispatchEvent;
    }

    @Override
    public AdRenderer get() {
        // Both providers are queried on every call, CastPlayer first. Repeated get() calls
        // therefore inject again into whatever instances the providers return.
        return provideEvent(this.firstProvider.get(), this.secondProvider.get());
    }
}
