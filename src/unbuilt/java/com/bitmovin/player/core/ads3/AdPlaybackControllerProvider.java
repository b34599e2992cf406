/*
 * Wiring factory for the ad playback controller: it holds one provider per constructor dependency
 * and, on get, resolves all four and builds the controller through newInstance. create wraps a set
 * of providers, and newInstance builds directly from already resolved objects.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.core.actions.PlayerStore;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.live.PlaybackProvider;
import com.bitmovin.player.core.playback.AdRenderer;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class AdPlaybackControllerProvider implements InstanceFactory<AdPlaybackController3> {
    private final InstanceProvider<PlayerStore> playerStore;
    private final InstanceProvider<EventEmitter2> playbackEngine;
    private final InstanceProvider<PlaybackProvider> timeline;
    private final InstanceProvider<AdRenderer> adContentHolder;

    public AdPlaybackControllerProvider(InstanceProvider<PlayerStore> playerStore, InstanceProvider<EventEmitter2> playbackEngine, InstanceProvider<PlaybackProvider> timeline, InstanceProvider<AdRenderer> adContentHolder) {
        this.playerStore = playerStore;
        this.playbackEngine = playbackEngine;
        this.timeline = timeline;
        this.adContentHolder = adContentHolder;
    }

    @Override
    public AdPlaybackController3 get() {
        // Providers are resolved at call time rather than at construction, and newInstance always
        // constructs, so every get returns a distinct controller built from whatever the providers
        // yield at that moment.
        return newInstance(this.playerStore.get(), this.playbackEngine.get(), this.timeline.get(), this.adContentHolder.get());
    }

    public static AdPlaybackControllerProvider create(InstanceProvider<PlayerStore> playerStore, InstanceProvider<EventEmitter2> playbackEngine, InstanceProvider<PlaybackProvider> timeline, InstanceProvider<AdRenderer> adContentHolder) {
        return new AdPlaybackControllerProvider(playerStore, playbackEngine, timeline, adContentHolder);
    }

    /**
     * Arguments are forwarded in the controller constructor's order: store, event emitter,
     * timeline, ad renderer.
     */
    public static AdPlaybackController3 newInstance(PlayerStore playerStore, EventEmitter2 playbackEngine, PlaybackProvider timeline, AdRenderer adContentHolder) {
        return new AdPlaybackController3(playerStore, playbackEngine, timeline, adContentHolder);
    }
}
