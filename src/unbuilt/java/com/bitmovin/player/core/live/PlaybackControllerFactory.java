/*
 * Injection factory for PlaybackController, which needs nine dependencies: a scope provider, the
 * player store, an EventEmitter2, app info, an analytics collector, a live window, a synchronizer,
 * a live offset source and a source holder. The factory stores one provider per dependency. get
 * resolves all of them on each call and returns a new controller. The static create overloads
 * build either the factory or the controller directly.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.PlayerStore;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.AppInfo;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.renderer.AnalyticsCollector;

import unnamed.Factory;
import unnamed.Provider;

public final class PlaybackControllerFactory implements Factory {
    private final Provider configProvider;
    private final Provider playerProvider;
    private final Provider scopeProvider;
    private final Provider seekProvider;
    private final Provider sourceProvider;
    private final Provider syncProvider;
    private final Provider timeProvider;
    private final Provider trackProvider;
    private final Provider windowProvider;

    /**
     * Parameter order, not field declaration order, decides which provider feeds which constructor
     * slot of the controller in get.
     */
    public PlaybackControllerFactory(Provider scopeProvider, Provider playerProvider, Provider trackProvider, Provider sourceProvider, Provider timeProvider, Provider windowProvider, Provider syncProvider, Provider seekProvider, Provider configProvider) {
        this.scopeProvider = scopeProvider;
        this.playerProvider = playerProvider;
        this.trackProvider = trackProvider;
        this.sourceProvider = sourceProvider;
        this.timeProvider = timeProvider;
        this.windowProvider = windowProvider;
        this.syncProvider = syncProvider;
        this.seekProvider = seekProvider;
        this.configProvider = configProvider;
    }

    public static PlaybackControllerFactory create(Provider scopeProvider, Provider playerProvider, Provider trackProvider, Provider sourceProvider, Provider timeProvider, Provider windowProvider, Provider syncProvider, Provider seekProvider, Provider configProvider) {
        return new PlaybackControllerFactory(scopeProvider, playerProvider, trackProvider, sourceProvider, timeProvider, windowProvider, syncProvider, seekProvider, configProvider);
    }

    public static PlaybackController create(ScopeProvider scopeProvider, PlayerStore playerStore, EventEmitter2 eventEmitter2, AppInfo appInfo, AnalyticsCollector analyticsCollector, LiveWindow liveWindow, Synchronizer synchronizer, LiveOffsetSource liveOffsetSource, SourceHolder sourceHolder) {
        return new PlaybackController(scopeProvider, playerStore, eventEmitter2, appInfo, analyticsCollector, liveWindow, synchronizer, liveOffsetSource, sourceHolder);
    }

    @Override
    public PlaybackController get() {
        // Each provider binds to a slot by position, not by name: trackProvider yields the
        // EventEmitter2, sourceProvider the AppInfo, timeProvider the AnalyticsCollector,
        // windowProvider the LiveWindow, syncProvider the Synchronizer, seekProvider the
        // LiveOffsetSource and configProvider the SourceHolder. Passing providers in another order
        // reaches the wrong cast and fails at run time with ClassCastException.
        return create((ScopeProvider) this.scopeProvider.get(), (PlayerStore) this.playerProvider.get(), (EventEmitter2) this.trackProvider.get(), (AppInfo) this.sourceProvider.get(), (AnalyticsCollector) this.timeProvider.get(), (LiveWindow) this.windowProvider.get(), (Synchronizer) this.syncProvider.get(), (LiveOffsetSource) this.seekProvider.get(), (SourceHolder) this.configProvider.get());
    }
}
