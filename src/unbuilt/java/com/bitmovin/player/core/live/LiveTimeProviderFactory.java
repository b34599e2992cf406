/*
 * Injection factory for LiveTimeProvider, built from the player store, the source holder and the
 * analytics collector. get resolves the three providers and constructs a new provider on every
 * call. The static create overloads build either the factory or a LiveTimeProvider directly.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.core.actions.PlayerStore;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.renderer.AnalyticsCollector;

import unnamed.Factory;
import unnamed.Provider;

public final class LiveTimeProviderFactory implements Factory {
    private final Provider configProvider;
    private final Provider playerProvider;
    private final Provider timeProvider;

    public LiveTimeProviderFactory(Provider playerProvider, Provider configProvider, Provider timeProvider) {
        this.playerProvider = playerProvider;
        this.configProvider = configProvider;
        this.timeProvider = timeProvider;
    }

    public static LiveTimeProviderFactory create(Provider playerProvider, Provider configProvider, Provider timeProvider) {
        return new LiveTimeProviderFactory(playerProvider, configProvider, timeProvider);
    }

    public static LiveTimeProvider create(PlayerStore playerStore, SourceHolder sourceHolder, AnalyticsCollector analyticsCollector) {
        return new LiveTimeProvider(playerStore, sourceHolder, analyticsCollector);
    }

    @Override
    public LiveTimeProvider get() {
        // Providers bind by position, not by name: playerProvider gives the PlayerStore,
        // configProvider the SourceHolder and timeProvider the AnalyticsCollector. A wrong type
        // fails here with ClassCastException.
        return create((PlayerStore) this.playerProvider.get(), (SourceHolder) this.configProvider.get(), (AnalyticsCollector) this.timeProvider.get());
    }
}
