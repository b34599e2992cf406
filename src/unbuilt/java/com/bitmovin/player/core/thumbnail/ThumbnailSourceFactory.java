/*
 * Builds a ThumbnailSource from fifteen dependencies, each held as an untyped Provider and
 * resolved only when get() runs. get() asks every provider for a value, casts it to the type the
 * ThumbnailSource constructor expects and passes all of them in a fixed order through create.
 * Because the providers carry no type, swapping two arguments in of or in the constructor still
 * compiles but fails with ClassCastException at get().
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.media.NetworkState;
import com.bitmovin.player.core.media.TimeProvider;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.playlist.PlaylistLoader;
import com.bitmovin.player.core.renderer.AnalyticsCollector;
import com.bitmovin.player.core.thumbnail2.MediaCache;
import com.bitmovin.player.core.quality.AudioQualityStore;
import com.bitmovin.player.core.metadata.SourceMetadata;
import com.bitmovin.player.core.dashthumbnail.DashImageThumbnailLoader;

import unnamed.Factory;
import unnamed.Provider;

public final class ThumbnailSourceFactory implements Factory {

    private final Provider sourceId;

    private final Provider scopeProvider;

    /**
     * Resolved as the MediaEventSource argument.
     */
    private final Provider playbackState;

    /**
     * Resolved as the EventEmitter3 argument.
     */
    private final Provider analytics;

    /**
     * Resolved as the SourceHolder argument.
     */
    private final Provider playerState;

    private final Provider playerConfig;

    /**
     * Resolved as the AnalyticsCollector argument.
     */
    private final Provider eventTracker;

    private final Provider networkState;

    /**
     * Resolved as the AudioQualityStore argument.
     */
    private final Provider sourceLoader;

    /**
     * Resolved as the ThumbnailCache argument.
     */
    private final Provider thumbnailStore;

    private final Provider mediaCache;

    /**
     * Resolved as the PlaylistLoader argument.
     */
    private final Provider httpClient;

    /**
     * Resolved as the DashImageThumbnailLoader argument.
     */
    private final Provider parserRegistry;

    private final Provider timeProvider;

    private final Provider sourceMetadata;

    public ThumbnailSourceFactory(Provider sourceId, Provider scopeProvider, Provider playbackState, Provider analytics, Provider playerState, Provider playerConfig, Provider eventTracker, Provider networkState, Provider sourceLoader, Provider thumbnailStore, Provider mediaCache, Provider httpClient, Provider parserRegistry, Provider timeProvider, Provider sourceMetadata) {
        this.sourceId = sourceId;
        this.scopeProvider = scopeProvider;
        this.playbackState = playbackState;
        this.analytics = analytics;
        this.playerState = playerState;
        this.playerConfig = playerConfig;
        this.eventTracker = eventTracker;
        this.networkState = networkState;
        this.sourceLoader = sourceLoader;
        this.thumbnailStore = thumbnailStore;
        this.mediaCache = mediaCache;
        this.httpClient = httpClient;
        this.parserRegistry = parserRegistry;
        this.timeProvider = timeProvider;
        this.sourceMetadata = sourceMetadata;
    }

    @Override
    public ThumbnailSource get() {
        // Providers are queried in parameter order on every call, so each get() returns a new
        // ThumbnailSource built from whatever the providers hand out at that moment.
        ThumbnailSource create = create((String) sourceId.get(), (ScopeProvider) scopeProvider.get(), (MediaEventSource) playbackState.get(), (EventEmitter3) analytics.get(), (SourceHolder) playerState.get(), (PlayerConfig) playerConfig.get(), (AnalyticsCollector) eventTracker.get(), (NetworkState) networkState.get(), (AudioQualityStore) sourceLoader.get(), (ThumbnailCache) thumbnailStore.get(), (MediaCache) mediaCache.get(), (PlaylistLoader) httpClient.get(), (DashImageThumbnailLoader) parserRegistry.get(), (TimeProvider) timeProvider.get(), (SourceMetadata) sourceMetadata.get());
        return create;
    }

    public static ThumbnailSource create(String sourceId, ScopeProvider scopeProvider, MediaEventSource mediaEventSource, EventEmitter3 eventEmitter3, SourceHolder sourceHolder, PlayerConfig playerConfig, AnalyticsCollector analyticsCollector, NetworkState networkState, AudioQualityStore audioQualityStore, ThumbnailCache thumbnailCache, MediaCache mediaCache, PlaylistLoader playlistLoader, DashImageThumbnailLoader dashImageThumbnailLoader, TimeProvider timeProvider, SourceMetadata sourceMetadata) {
        // Direct construction path for callers that already hold resolved dependencies; get() also
        // goes through here.
        return new ThumbnailSource(sourceId, scopeProvider, mediaEventSource, eventEmitter3, sourceHolder, playerConfig, analyticsCollector, networkState, audioQualityStore, thumbnailCache, mediaCache, playlistLoader, dashImageThumbnailLoader, timeProvider, sourceMetadata);
    }

    public static ThumbnailSourceFactory of(Provider sourceId, Provider scopeProvider, Provider playbackState, Provider analytics, Provider playerState, Provider playerConfig, Provider eventTracker, Provider networkState, Provider sourceLoader, Provider thumbnailStore, Provider mediaCache, Provider httpClient, Provider parserRegistry, Provider timeProvider, Provider sourceMetadata) {
        // Arguments must come in the same order the constructor stores them, because nothing here
        // checks their types.
        return new ThumbnailSourceFactory(sourceId, scopeProvider, playbackState, analytics, playerState, playerConfig, eventTracker, networkState, sourceLoader, thumbnailStore, mediaCache, httpClient, parserRegistry, timeProvider, sourceMetadata);
    }
}
