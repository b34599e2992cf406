/*
 * HLS media source and its factory, extended to carry one extra flag, exposeEmsgTrackGroup. The
 * flag travels from the factory's setter into each source and then into every HlsMediaPeriod that
 * source creates. The factory builds a source only when the media item has a playlist, and wraps
 * the playlist parser factory with that playlist's session keys when there are any. Set the flag
 * before calling createMediaSource, because each source copies the value at construction.
 */
package com.bitmovin.player.core.hls;

import androidx.media3.exoplayer.hls.HlsMediaSource$Factory;

import java.util.Collection;
import java.util.Objects;

import unnamed.BaseHlsMediaSource;
import unnamed.MediaPeriod;
import unnamed.ListenerDispatcher;
import unnamed.LoadErrorHandlingPolicy;
import unnamed.TimestampAdjusterProvider;
import unnamed.DrmSessionManager;
import unnamed.CompositeSequenceableLoaderFactory;
import unnamed.ExtractorFactory;
import unnamed.PlaylistTracker;
import unnamed.EventDispatcher;
import unnamed.Allocator;
import unnamed.MediaItem;
import unnamed.MediaPeriodId;
import unnamed.TypedDataSourceFactory;
import unnamed.Timeline;
import unnamed.HlsPlaylistParserFactory;
import unnamed.ParserFactoryWithSessionKeys;
import unnamed.HlsPlaylist;
import unnamed.PlayerId;
import unnamed.Require;

public final class HlsMediaSource extends BaseHlsMediaSource {
    /**
     * Copied from the factory at construction and passed unchanged into each created period.
     */
    private final boolean exposeEmsgTrackGroup;

    public HlsMediaSource(MediaItem mediaItem, TypedDataSourceFactory dataSourceFactory,
            ExtractorFactory extractorFactory,
            CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory,
            TimestampAdjusterProvider timestampAdjusterProvider,
            DrmSessionManager drmSessionManager,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy, PlaylistTracker playlistTracker,
            long elapsedRealtimeOffsetMs, boolean allowChunklessPreparation, int metadataType, boolean useSessionKeys,
            long timestampAdjusterInitializationTimeoutMs, boolean exposeEmsgTrackGroup) {
        super(mediaItem, dataSourceFactory, extractorFactory, compositeSequenceableLoaderFactory, drmSessionManager,
                loadErrorHandlingPolicy, playlistTracker, elapsedRealtimeOffsetMs, allowChunklessPreparation, metadataType,
                useSessionKeys, timestampAdjusterInitializationTimeoutMs);
        this.exposeEmsgTrackGroup = exposeEmsgTrackGroup;
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId periodId, Allocator allocator, long startPositionUs) {
        // Both dispatchers are created per periodId, so each period gets its own pair.
        EventDispatcher eventDispatcher = this.createEventDispatcher(periodId);
        ListenerDispatcher drmEventDispatcher = this.createDrmEventDispatcher(periodId);
        // Each requireNonNull throws NullPointerException if that stored dependency, or the player
        // id, is null at the moment the period is created. The timestamp adjuster provider is
        // passed as null.
        HlsMediaPeriod mediaPeriod = new HlsMediaPeriod(
                Objects.<ExtractorFactory>requireNonNull(this.extractorFactory),
                Objects.<PlaylistTracker>requireNonNull(this.playlistTracker),
                Objects.<TypedDataSourceFactory>requireNonNull(this.dataSourceFactory),
                this.mediaTransferListener, null,
                Objects.<DrmSessionManager>requireNonNull(this.drmSessionManager),
                drmEventDispatcher,
                Objects.<LoadErrorHandlingPolicy>requireNonNull(this.loadErrorHandlingPolicy),
                eventDispatcher, allocator,
                Objects.<CompositeSequenceableLoaderFactory>requireNonNull(this.compositeSequenceableLoaderFactory),
                this.allowChunklessPreparation, this.metadataType, this.useSessionKeys,
                Objects.<PlayerId>requireNonNull(this.getPlayerId()),
                this.timestampAdjusterInitializationTimeoutMs,
                this.exposeEmsgTrackGroup);
        return mediaPeriod;
    }

    @Override
    public Timeline getInitialTimeline() {
        return null;
    }

    @Override
    public boolean isSingleWindow() {
        return true;
    }

    public static final class HlsMediaSourceFactory extends HlsMediaSource$Factory {
        /**
         * Defaults to false until setExposeEmsgTrackGroup is called.
         */
        private boolean exposeEmsgTrackGroup;

        public HlsMediaSourceFactory(TypedDataSourceFactory dataSourceFactory) {
            super(dataSourceFactory);
        }

        /**
         * Affects only sources created after this call; sources built earlier keep the value they
         * copied.
         */
        public final void setExposeEmsgTrackGroup(boolean exposeEmsgTrackGroup) {
            this.exposeEmsgTrackGroup = exposeEmsgTrackGroup;
        }

        @Override
        public BaseHlsMediaSource createMediaSource(MediaItem mediaItem) {
            HlsPlaylist multiVariantPlaylist = mediaItem.playlist;
            if (multiVariantPlaylist != null) {
                Collection sessionKeys = multiVariantPlaylist.sessionKeys;
                HlsPlaylistParserFactory factory = this.playlistParserFactory;
                // With no session keys, the configured parser factory is used unchanged. Otherwise
                // it is wrapped together with the keys, with 17 and false passed as they stand.
                if (!sessionKeys.isEmpty())
                    factory = new ParserFactoryWithSessionKeys(17, this.playlistParserFactory, sessionKeys, false);

                // The DRM session manager is looked up per media item. The playlist tracker is
                // built from the HLS data source factory, the error policy and the possibly
                // key-wrapped parser factory. The timestamp adjuster provider argument is null.
                return new HlsMediaSource(mediaItem, Objects.<TypedDataSourceFactory>requireNonNull(this.hlsDataSourceFactory),
                        Objects.<ExtractorFactory>requireNonNull(this.extractorFactory),
                        Objects.<CompositeSequenceableLoaderFactory>requireNonNull(this.compositeSequenceableLoaderFactory), null,
                        Objects.<DrmSessionManager>requireNonNull(this.drmSessionManagerProvider.get(mediaItem)),
                        Objects.<LoadErrorHandlingPolicy>requireNonNull(this.loadErrorHandlingPolicy),
                        Objects.<PlaylistTracker>requireNonNull(this.playlistTrackerFactory.createTracker(this.hlsDataSourceFactory,
                                this.loadErrorHandlingPolicy, factory)),
                        this.elapsedRealTimeOffsetMs, this.allowChunklessPreparation, this.metadataType,
                        this.useSessionKeys, this.timestampAdjusterInitializationTimeoutMs,
                        this.exposeEmsgTrackGroup);
            }
            // Reached only when mediaItem.playlist is null; Require.fail is called and then null
            // is returned.
            Require.fail("Required value was null.");
            return null;
        }
    }
}
