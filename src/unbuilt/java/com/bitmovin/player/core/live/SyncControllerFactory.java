/*
 * Injection factory for TimeShiftTracker, which it builds from six dependencies: the player store,
 * an analytics collector, a playback clock, a scope provider, the player config and a source
 * holder. get resolves every provider on each call and returns a new tracker. The static create
 * overloads build either the factory or the tracker directly.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.PlayerStore;
import com.bitmovin.player.core.media.PlaybackClock;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.renderer.AnalyticsCollector;

import unnamed.Factory;
import unnamed.Provider;

public final class SyncControllerFactory implements Factory {
    private final Provider configProvider;
    private final Provider playbackProvider;
    private final Provider playerProvider;
    private final Provider scopeProvider;
    private final Provider stateProvider;
    private final Provider syncProvider;

    public SyncControllerFactory(Provider playerProvider, Provider stateProvider, Provider syncProvider, Provider scopeProvider, Provider configProvider, Provider playbackProvider) {
        this.playerProvider = playerProvider;
        this.stateProvider = stateProvider;
        this.syncProvider = syncProvider;
        this.scopeProvider = scopeProvider;
        this.configProvider = configProvider;
        this.playbackProvider = playbackProvider;
    }

    public static SyncControllerFactory create(Provider playerProvider, Provider stateProvider, Provider syncProvider, Provider scopeProvider, Provider configProvider, Provider playbackProvider) {
        return new SyncControllerFactory(playerProvider, stateProvider, syncProvider, scopeProvider, configProvider, playbackProvider);
    }

    public static TimeShiftTracker create(PlayerStore playerStore, AnalyticsCollector analyticsCollector, PlaybackClock playbackClock, ScopeProvider scopeProvider, PlayerConfig playerConfig, SourceHolder sourceHolder) {
        return new TimeShiftTracker(playerStore, analyticsCollector, playbackClock, scopeProvider, playerConfig, sourceHolder);
    }

    @Override
    public TimeShiftTracker get() {
        // Providers bind by position, not by name: playerProvider gives the PlayerStore,
        // stateProvider the AnalyticsCollector, syncProvider the PlaybackClock, scopeProvider the
        // ScopeProvider, configProvider the PlayerConfig and playbackProvider the SourceHolder.
        // Reordering the constructor arguments changes which cast each provider meets and fails at
        // run time with ClassCastException.
        return create((PlayerStore) this.playerProvider.get(), (AnalyticsCollector) this.stateProvider.get(), (PlaybackClock) this.syncProvider.get(), (ScopeProvider) this.scopeProvider.get(), (PlayerConfig) this.configProvider.get(), (SourceHolder) this.playbackProvider.get());
    }
}
