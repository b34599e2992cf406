package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.PlaybackStore;
import com.bitmovin.player.core.ads2.AdItem2;
import com.bitmovin.player.core.ads2.AdSourceOrigin;
import com.bitmovin.player.core.ads6.AdEventSink;
import com.bitmovin.player.core.ads.DelegatingPlayer;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.live.PlaybackProvider;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

import unnamed.EmptySets;
import unnamed.EventDispatcher;
import unnamed.ThrowHelpers;

/**
 * The default implementation of [AdComponentProvider].
 */
public final class AdComponentFactory implements AdComponentProvider {

    /**
     * Holds shared player services and creates per-player ad components.
     */
    private final ScopeProvider scopeProvider;
    private final PlaybackProvider stateHolder;
    private final EventEmitter2 eventEmitter;
    private final AdPlaybackControl adSourceFactory;
    private final PlaybackStore playbackStore;
    private final EventDispatcher dispatcher;
    private final AdEventSink adStore;
    private final PlayerConfig playerConfig;
    private final AdBreakConverter adFactory;

    public AdComponentFactory(@NotNull ScopeProvider scopeProvider, @NotNull PlaybackProvider stateHolder, @NotNull EventEmitter2 eventEmitter,
            @NotNull AdPlaybackControl adSourceFactory, @NotNull PlaybackStore playbackStore, @NotNull EventDispatcher eventStore, @NotNull AdEventSink adStore,
            @NotNull PlayerConfig playerConfig, @NotNull AdBreakConverter adFactory) {
        this.scopeProvider = scopeProvider;
        this.stateHolder = stateHolder;
        this.eventEmitter = eventEmitter;
        this.adSourceFactory = adSourceFactory;
        this.playbackStore = playbackStore;
        this.dispatcher = eventStore;
        this.adStore = adStore;
        this.playerConfig = playerConfig;
        this.adFactory = adFactory;
    }

    @Override
    @NotNull
    public AdItem2 createAdItem(@NotNull AdItem adItem) {
        return new AdItem2(adItem, AdSourceOrigin.Bitmovin);
    }

    @Override
    @NotNull
    public AdPlaybackController createAdPlaybackController(@NotNull DelegatingPlayer player) {
        // Each playback controller gets its own AdEventDispatcher, which is shared by the inner
        // and outer controllers so both see the same ad state.
        AdManager adManager = new AdEventDispatcher(eventEmitter, player);
        return new AdPlaybackController(
                new AdPlaybackController2(player, adManager, playbackStore, adStore),
                adSourceFactory,
                adManager,
                player,
                adStore,
                new ShouldPlayAdBreakAdapter(playerConfig.getAdvertisingConfig().getShouldPlayAdBreak()),
                scopeProvider
        );
    }

    @Override
    @NotNull
    public AdSourceLoader createAdSourceLoader() {
        // Each call returns a new loader.
        return new AdSourceLoader(dispatcher, adFactory, scopeProvider, stateHolder, eventEmitter, new ThrowHelpers());
    }

    /**
     * Returns the shared empty set, whatever the arguments are.
     */
    private static Set emptyAdSet(AdItem adItem, Set set) {
        return EmptySets.EMPTY;
    }
}
