/*
 * HLS media period that reports a configurable choice of exposing an emsg track group instead of
 * ID3 during chunkless preparation. It builds each track's sample stream wrapper around a chunk
 * source whose data-type-1 requests are remapped to a type derived from the track type. The flag
 * arrives through the constructor from HlsMediaSource. Apart from the timestamp adjuster provider
 * and this flag, every constructor argument goes straight to the base class.
 */
package com.bitmovin.player.core.hls;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.SampleStreamWrapperBase;
import unnamed.HlsMediaPeriodBase;
import unnamed.ListenerDispatcher;
import unnamed.LoadErrorHandlingPolicy;
import unnamed.DrmSessionManager;
import unnamed.Allocator;
import unnamed.CompositeSequenceableLoaderFactory;
import unnamed.ExtractorFactory;
import unnamed.PlaylistTracker;
import unnamed.TimestampAdjusterProvider;
import unnamed.EventDispatcher;
import unnamed.TypedDataSourceFactory;
import unnamed.TransferListener;
import unnamed.PlayerId;
import unnamed.HlsChunkSource;
import unnamed.Format;

public final class HlsMediaPeriod extends HlsMediaPeriodBase {
    /**
     * Fixed for the life of the period; returned as-is by the override below.
     */
    private final boolean exposeEmsgTrackGroup;

    public HlsMediaPeriod(ExtractorFactory extractorFactory, PlaylistTracker playlistTracker,
            TypedDataSourceFactory dataSourceFactory, TransferListener mediaTransferListener,
            TimestampAdjusterProvider timestampAdjusterProvider,
            DrmSessionManager drmSessionManager,
            ListenerDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy,
            EventDispatcher eventDispatcher, Allocator allocator,
            CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, boolean allowChunklessPreparation,
            int metadataType, boolean useSessionKeys, PlayerId playerId, long timestampAdjusterInitializationTimeoutMs,
            boolean exposeEmsgTrackGroup) {
        super(extractorFactory, playlistTracker, dataSourceFactory, mediaTransferListener, drmSessionManager,
                drmEventDispatcher, loadErrorHandlingPolicy, eventDispatcher, allocator, compositeSequenceableLoaderFactory,
                allowChunklessPreparation, metadataType, useSessionKeys, playerId, timestampAdjusterInitializationTimeoutMs);
        this.exposeEmsgTrackGroup = exposeEmsgTrackGroup;
    }

    @Override
    public boolean bitmovinShouldExposeEmsgTrackGroupInsteadOfId3ForChunklessPreparations() {
        return this.exposeEmsgTrackGroup;
    }

    @Override
    public SampleStreamWrapperBase buildSampleStreamWrapper(String uid, int trackType, Uri[] playlistUrls,
            Format[] renditions, Format muxedAudioFormat, List muxedCaptionFormats,
            Map overridingDrmInitData, long positionUs) {
        // Wraps the period's data source factory so that type-1 requests from this chunk source
        // carry ChunkTypes.toDataType(trackType). requireNonNull throws NullPointerException if
        // the factory is null when a wrapper is built.
        HlsChunkSource chunkSource = new HlsChunkSource(this.extractorFactory, this.playlistTracker, playlistUrls, renditions,
                new FixedTypeDataSourceFactory(ChunkTypes.toDataType(trackType), Objects.requireNonNull(this.dataSourceFactory)),
                this.mediaTransferListener, this.timestampAdjusterProvider, this.timestampAdjusterInitializationTimeoutMs,
                muxedCaptionFormats, this.playerId);

        // Returns HlsStreamSampleWrapper so that this track's load errors pass through its
        // fatal-error check. The wrapper shares the period's callback, allocator, DRM, error
        // policy and event dispatchers.
        return new HlsStreamSampleWrapper(uid, trackType, this.sampleStreamWrapperCallback,
                chunkSource, overridingDrmInitData, this.allocator, positionUs, muxedAudioFormat, this.drmSessionManager,
                this.drmEventDispatcher, this.loadErrorHandlingPolicy, this.eventDispatcher, this.metadataType);
    }
}
