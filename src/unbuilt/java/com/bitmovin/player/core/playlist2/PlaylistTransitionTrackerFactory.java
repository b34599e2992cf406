/*
 * Creates PlaylistTransitionTracker instances from four providers, resolving them on every get and
 * passing them to newInstance in the tracker's constructor order. The tracker's constructor
 * registers a listener on the analytics collector, so each get produces a separately attached
 * tracker that needs its own dispose call.
 */
package com.bitmovin.player.core.playlist2;

import com.bitmovin.player.core.actions.PlayerStore;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.renderer.AnalyticsCollector;

import unnamed.Factory;
import unnamed.Provider;

public final class PlaylistTransitionTrackerFactory implements Factory {
    private final Provider eventEmitterProvider;
    private final Provider playerContextProvider;
    private final Provider playerEventsProvider;
    private final Provider sourceListProvider;

    /**
     * Parameter order is fixed and mirrors newInstance; providers are untyped, so a mismatch
     * surfaces only as a ClassCastException inside get.
     */
    public PlaylistTransitionTrackerFactory(Provider playerContextProvider, Provider playerEventsProvider, Provider eventEmitterProvider, Provider sourceListProvider) {
        this.playerContextProvider = playerContextProvider;
        this.playerEventsProvider = playerEventsProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.sourceListProvider = sourceListProvider;
    }

    @Override // unnamed.Factory
    public PlaylistTransitionTracker get() {
        return newInstance((PlayerStore) this.playerContextProvider.get(), (AnalyticsCollector) this.playerEventsProvider.get(), (EventEmitter2) this.eventEmitterProvider.get(), (SourceHolder) this.sourceListProvider.get());
    }

    public static PlaylistTransitionTrackerFactory create(Provider playerContextProvider, Provider playerEventsProvider, Provider eventEmitterProvider, Provider sourceListProvider) {
        return new PlaylistTransitionTrackerFactory(playerContextProvider, playerEventsProvider, eventEmitterProvider, sourceListProvider);
    }

    /**
     * Direct construction path for callers that already hold the dependencies; it has the same
     * listener-registration side effect as get.
     */
    public static PlaylistTransitionTracker newInstance(PlayerStore playerContext, AnalyticsCollector playerEvents, EventEmitter2 eventEmitter, SourceHolder sourceList) {
        return new PlaylistTransitionTracker(playerContext, playerEvents, eventEmitter, sourceList);
    }
}
