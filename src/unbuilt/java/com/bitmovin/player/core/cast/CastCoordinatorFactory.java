/*
 * Builds a CastCoordinator from nine injected providers. Each call to get pulls one value from
 * every provider, casts it to the matching parameter type and constructs a new coordinator. The
 * static create overloads either wrap nine providers in a new factory or build a coordinator
 * directly from values already in hand. Providers are read only inside get, never at construction.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.events.InternalEventEmitter;
import com.bitmovin.player.core.events.SubscriptionHub;
import com.bitmovin.player.core.playback.AdRenderer;
import com.bitmovin.player.core.playback.CastPlaybackAdapter;
import com.bitmovin.player.core.playback.PlayerApi;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.playlist2.SourceManager;
import com.bitmovin.player.core.store.Store;

import unnamed.Factory;
import unnamed.Provider;

public final class CastCoordinatorFactory implements Factory {
    private final Provider castHandlerProvider;
    private final Provider castPlayerProvider;
    private final Provider emitterProvider;
    private final Provider eventsProvider;
    private final Provider localPlayerProvider;
    private final Provider playerProvider;
    private final Provider seekerProvider;
    private final Provider sourcesProvider;
    /**
     * The field names differ from the types that get casts them to. playerProvider yields the
     * Store, castHandlerProvider the PlaylistLoader, castPlayerProvider the PlayerApi and
     * timeStateProvider the CastPlaybackAdapter.
     */
    private final Provider timeStateProvider;

    /**
     * Arguments must arrive in the same positional order that get uses: store, emitter, sources,
     * source manager, ad renderer, player API, playlist loader, playback adapter, subscription
     * hub.
     */
    public CastCoordinatorFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
        this.playerProvider = provider;
        this.emitterProvider = provider2;
        this.sourcesProvider = provider3;
        this.seekerProvider = provider4;
        this.localPlayerProvider = provider5;
        this.castPlayerProvider = provider6;
        this.castHandlerProvider = provider7;
        this.timeStateProvider = provider8;
        this.eventsProvider = provider9;
    }

    @Override
    public CastCoordinator get() {
        // Every call builds a separate coordinator, and each one registers its own four event
        // handlers in its constructor.
        return create((Store) this.playerProvider.get(), (InternalEventEmitter) this.emitterProvider.get(), (SourceHolder) this.sourcesProvider.get(), (SourceManager) this.seekerProvider.get(), (AdRenderer) this.localPlayerProvider.get(), (PlayerApi) this.castPlayerProvider.get(), (PlaylistLoader) this.castHandlerProvider.get(), (CastPlaybackAdapter) this.timeStateProvider.get(), (SubscriptionHub) this.eventsProvider.get());
    }

    public static CastCoordinatorFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
        return new CastCoordinatorFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Called by get, and also usable directly when all nine dependencies are already resolved.
     */
    public static CastCoordinator create(Store store, InternalEventEmitter eventEmitter, SourceHolder sourceHolder, SourceManager sourceManager, AdRenderer adRenderer, PlayerApi playerApi, PlaylistLoader playlistLoader, CastPlaybackAdapter castPlaybackAdapter, SubscriptionHub subscriptionHub) {
        return new CastCoordinator(store, eventEmitter, sourceHolder, sourceManager, adRenderer, playerApi, playlistLoader, castPlaybackAdapter, subscriptionHub);
    }
}
