/*
 * Dependency provider that resolves seven dependencies and assembles an AdComponents from them:
 * event emitter, player config, view group holder, ad event sink, ad tracker, tracking sink and
 * ads loader factory. The static create and createComponents helpers mirror the two constructors,
 * and get combines them.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.ads6.AdEventSink;
import com.bitmovin.player.core.tracking.AdTracker;
import com.bitmovin.player.core.ads5.AdsLoaderFactory;
import com.bitmovin.player.core.playback.tracking.TrackingSink;

import unnamed.DependencyProvider;
import unnamed.Provider;

public final class PlayerComponentProvider implements Provider {

    /**
     * The casts in get fix what each provider must yield: handlerProvider a ViewGroupHolder,
     * playerProvider an AdEventSink, adTrackerProvider an AdTracker and sourceProvider an
     * AdsLoaderFactory.
     */
    private final DependencyProvider eventEmitterProvider;
    private final DependencyProvider configProvider;
    private final DependencyProvider handlerProvider;
    private final DependencyProvider playerProvider;
    private final DependencyProvider adTrackerProvider;
    private final DependencyProvider trackingProvider;
    private final DependencyProvider sourceProvider;

    @Override
    public AdComponents get() {
        // Every call resolves all seven dependencies again and constructs a new AdComponents; no
        // instance is kept here, and a wrongly typed dependency fails the cast.
        return createComponents((EventEmitter2) eventEmitterProvider.get(),
                                (PlayerConfig) configProvider.get(),
                                (ViewGroupHolder) handlerProvider.get(),
                                (AdEventSink) playerProvider.get(),
                                (AdTracker) adTrackerProvider.get(),
                                (TrackingSink) trackingProvider.get(),
                                (AdsLoaderFactory) sourceProvider.get());
    }

    public PlayerComponentProvider(DependencyProvider eventEmitterProvider, DependencyProvider configProvider, DependencyProvider handlerProvider, DependencyProvider playerProvider, DependencyProvider adTrackerProvider, DependencyProvider trackingProvider, DependencyProvider sourceProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
        this.configProvider = configProvider;
        this.handlerProvider = handlerProvider;
        this.playerProvider = playerProvider;
        this.adTrackerProvider = adTrackerProvider;
        this.trackingProvider = trackingProvider;
        this.sourceProvider = sourceProvider;
    }

    public static PlayerComponentProvider create(DependencyProvider eventEmitterProvider, DependencyProvider configProvider, DependencyProvider handlerProvider, DependencyProvider playerProvider, DependencyProvider adTrackerProvider, DependencyProvider trackingProvider, DependencyProvider sourceProvider) {
        return new PlayerComponentProvider(eventEmitterProvider, configProvider, handlerProvider, playerProvider, adTrackerProvider, trackingProvider, sourceProvider);
    }

    /**
     * Pure pass-through to the AdComponents constructor that needs no providers, so the parts can
     * also be built by hand and passed in directly.
     */
    public static AdComponents createComponents(EventEmitter2 eventEmitter, PlayerConfig config, ViewGroupHolder viewGroupHolder, AdEventSink eventSink, AdTracker trackerFactory, TrackingSink trackingSink, AdsLoaderFactory adsLoaderFactory) {
        return new AdComponents(eventEmitter, config, viewGroupHolder, eventSink, trackerFactory, trackingSink, adsLoaderFactory);
    }
}
