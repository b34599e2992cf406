/*
 * Dependency-injection factory that assembles a PlaylistLoader from six providers: the player
 * configuration, a PlayerComponentFactory, the SourceHolder, the ym0 player holder, a
 * CastMediaLoader and a CastSessionControl. get() resolves every provider on each call and passes
 * the results to createInstance in constructor order, so a new loader is built each time.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.media.PlayerComponentFactory;
import com.bitmovin.player.core.playback.SourceHolder;

import unnamed.Factory;
import unnamed.Provider;
import unnamed.ym0;

public final class CastPlaybackControllerFactory implements Factory {
    private final Provider playerConfigProvider;
    private final Provider mediaInfoFactoryProvider;
    private final Provider sourceStoreProvider;
    private final Provider playerHolderProvider;
    /**
     * Supplies the CastMediaLoader, not a session object; the cast in get() relies on that.
     */
    private final Provider sessionProvider;
    /**
     * Supplies the CastSessionControl whose indexOf maps a Source to its position in the remote
     * queue.
     */
    private final Provider indexResolverProvider;

    public CastPlaybackControllerFactory(Provider playerConfigProvider, Provider mediaInfoFactoryProvider, Provider sourceStoreProvider, Provider playerHolderProvider, Provider sessionProvider, Provider indexResolverProvider) {
        this.playerConfigProvider = playerConfigProvider;
        this.mediaInfoFactoryProvider = mediaInfoFactoryProvider;
        this.sourceStoreProvider = sourceStoreProvider;
        this.playerHolderProvider = playerHolderProvider;
        this.sessionProvider = sessionProvider;
        this.indexResolverProvider = indexResolverProvider;
    }

    public static CastPlaybackControllerFactory create(Provider playerConfigProvider, Provider mediaInfoFactoryProvider, Provider sourceStoreProvider, Provider playerHolderProvider, Provider sessionProvider, Provider indexResolverProvider) {
        return new CastPlaybackControllerFactory(playerConfigProvider, mediaInfoFactoryProvider, sourceStoreProvider, playerHolderProvider, sessionProvider, indexResolverProvider);
    }

    @Override // unnamed.Factory
    public PlaylistLoader get() {
        // The argument order must match createInstance. All six fields have the raw Provider type,
        // so swapping two of them still compiles and only fails when a cast throws at runtime.
        return createInstance((PlayerConfig) this.playerConfigProvider.get(), (PlayerComponentFactory) this.mediaInfoFactoryProvider.get(), (SourceHolder) this.sourceStoreProvider.get(), (ym0) this.playerHolderProvider.get(), (CastMediaLoader) this.sessionProvider.get(), (CastSessionControl) this.indexResolverProvider.get());
    }

    public static PlaylistLoader createInstance(PlayerConfig config, PlayerComponentFactory mediaInfoFactory, SourceHolder sourceStore, ym0 playerHolder, CastMediaLoader sessionController, CastSessionControl indexResolver) {
        return new PlaylistLoader(config, mediaInfoFactory, sourceStore, playerHolder, sessionController, indexResolver);
    }
}
