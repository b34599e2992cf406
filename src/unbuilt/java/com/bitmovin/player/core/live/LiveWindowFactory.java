/*
 * Injection factory for PlaybackTimeReporter, which it builds from a scope provider, the player
 * store and two LiveTimeSource instances. get resolves the four providers on each call and
 * constructs a new reporter. The static create overloads build either the factory or the reporter
 * directly.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.PlayerStore;

import unnamed.Factory;
import unnamed.Provider;

public final class LiveWindowFactory implements Factory {
    private final Provider firstWindowProvider;
    private final Provider playerProvider;
    private final Provider scopeProvider;
    private final Provider secondWindowProvider;

    public LiveWindowFactory(Provider scopeProvider, Provider playerProvider, Provider firstWindowProvider, Provider secondWindowProvider) {
        this.scopeProvider = scopeProvider;
        this.playerProvider = playerProvider;
        this.firstWindowProvider = firstWindowProvider;
        this.secondWindowProvider = secondWindowProvider;
    }

    public static LiveWindowFactory create(Provider scopeProvider, Provider playerProvider, Provider firstWindowProvider, Provider secondWindowProvider) {
        return new LiveWindowFactory(scopeProvider, playerProvider, firstWindowProvider, secondWindowProvider);
    }

    public static PlaybackTimeReporter create(ScopeProvider scopeProvider, PlayerStore playerStore, LiveTimeSource liveTimeSource, LiveTimeSource liveTimeSource2) {
        return new PlaybackTimeReporter(scopeProvider, playerStore, liveTimeSource, liveTimeSource2);
    }

    @Override
    public PlaybackTimeReporter get() {
        // The first window provider fills the third constructor slot and the second fills the
        // fourth. Both slots have the same type, so swapping them would still compile and run, but
        // would exchange the roles of the two time sources in the reporter.
        return create((ScopeProvider) this.scopeProvider.get(), (PlayerStore) this.playerProvider.get(), (LiveTimeSource) this.firstWindowProvider.get(), (LiveTimeSource) this.secondWindowProvider.get());
    }
}
