/*
 * Builds a new ExoPlayerWrapper on each get call from the values of ten injected providers. The
 * constructor, create and createPlayer all take the arguments in the same order, and get casts
 * each provider's value to the type expected in that position, so a provider wired into the wrong
 * slot surfaces as a ClassCastException at get time rather than at construction.
 */
package com.bitmovin.player.core.renderer;

import android.content.Context;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.CastConfigStore;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.http.BandwidthMeter;
import com.bitmovin.player.core.periodtracking.PeriodIndexDecorator;
import com.bitmovin.player.core.selection.PlayerConfig2;

import unnamed.gc6;
import unnamed.gf2;

public final class PlayerImplProvider implements gf2 {
    /**
     * Supplies the PlayerConfig2 argument.
     */
    private final gc6 audioFocusProvider;
    /**
     * Supplies the BandwidthMeter argument.
     */
    private final gc6 analyticsProvider;
    private final gc6 contextProvider;
    /**
     * Supplies the PeriodIndexDecorator argument.
     */
    private final gc6 dataSourceFactoryProvider;
    /**
     * Supplies the PlayerInitConfig argument.
     */
    private final gc6 exoPlayerConfigProvider;
    /**
     * Supplies the PlaybackSink argument; when wired to LoadControlProvider, each get here also
     * receives a fresh PlaybackSink.
     */
    private final gc6 loadControlProvider;
    /**
     * Supplies the EventEmitter2 argument.
     */
    private final gc6 componentProvider;
    /**
     * Supplies the PlayerComponent argument.
     */
    private final gc6 playerProvider;
    /**
     * Supplies the CastConfigStore argument.
     */
    private final gc6 playerHubProvider;
    private final gc6 scopeProvider;

    public PlayerImplProvider(gc6 contextProvider, gc6 playerHubProvider, gc6 scopeProvider, gc6 componentProvider, gc6 audioFocusProvider, gc6 loadControlProvider, gc6 dataSourceFactoryProvider, gc6 playerProvider, gc6 analyticsProvider, gc6 exoPlayerConfigProvider) {
        this.contextProvider = contextProvider;
        this.playerHubProvider = playerHubProvider;
        this.scopeProvider = scopeProvider;
        this.componentProvider = componentProvider;
        this.audioFocusProvider = audioFocusProvider;
        this.loadControlProvider = loadControlProvider;
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
        this.playerProvider = playerProvider;
        this.analyticsProvider = analyticsProvider;
        this.exoPlayerConfigProvider = exoPlayerConfigProvider;
    }

    public static PlayerImplProvider create(gc6 contextProvider, gc6 playerHubProvider, gc6 scopeProvider, gc6 componentProvider, gc6 audioFocusProvider, gc6 loadControlProvider, gc6 dataSourceFactoryProvider, gc6 playerProvider, gc6 analyticsProvider, gc6 exoPlayerConfigProvider) {
        return new PlayerImplProvider(contextProvider, playerHubProvider, scopeProvider, componentProvider, audioFocusProvider, loadControlProvider, dataSourceFactoryProvider, playerProvider, analyticsProvider, exoPlayerConfigProvider);
    }

    @Override
    public ExoPlayerWrapper get() {
        // A new wrapper is built per call and this provider keeps no reference to it, so callers
        // that need one shared player must hold on to the result themselves.
        return createPlayer((Context) this.contextProvider.get(), (CastConfigStore) this.playerHubProvider.get(), (ScopeProvider) this.scopeProvider.get(), (EventEmitter2) this.componentProvider.get(), (PlayerConfig2) this.audioFocusProvider.get(), (PlaybackSink) this.loadControlProvider.get(), (PeriodIndexDecorator) this.dataSourceFactoryProvider.get(), (PlayerComponent) this.playerProvider.get(), (BandwidthMeter) this.analyticsProvider.get(), (PlayerInitConfig) this.exoPlayerConfigProvider.get());
    }

    public static ExoPlayerWrapper createPlayer(Context context, CastConfigStore castConfigStore, ScopeProvider scopeProvider, EventEmitter2 eventEmitter2, PlayerConfig2 playerConfig2, PlaybackSink playbackSink, PeriodIndexDecorator periodIndexDecorator, PlayerComponent playerComponent, BandwidthMeter bandwidthMeter, PlayerInitConfig playerInitConfig) {
        return new ExoPlayerWrapper(context, castConfigStore, scopeProvider, eventEmitter2, playerConfig2, playbackSink, periodIndexDecorator, playerComponent, bandwidthMeter, playerInitConfig);
    }
}
