/*
 * Media source whose periods are ChunkSourceMediaPeriod instances, with a factory that assembles
 * it from a media item. The factory resolves the manifest parser, requires the media item's local
 * configuration and fetches a DRM session manager for each item. createPeriod builds each period
 * from the source's current manifest and per-period event dispatchers, and records it in
 * mediaPeriods. onLoadError sends errors recognised by LoadErrors.hasAnyCause straight to ag4.l,
 * as the HLS playlist tracker does.
 */
package com.bitmovin.player.core.smoothstreaming;

import androidx.media3.exoplayer.smoothstreaming.SsMediaSource$Factory;

import com.bitmovin.player.core.errors2.LoadErrors;

import java.io.IOException;
import java.util.Collection;
import java.util.Objects;

import unnamed.ag4;
import unnamed.bg4;
import unnamed.fj7;
import unnamed.h12;
import unnamed.ho;
import unnamed.hs9;
import unnamed.kj7;
import unnamed.l12;
import unnamed.nt5;
import unnamed.nu0;
import unnamed.nv4;
import unnamed.ot5;
import unnamed.ox7;
import unnamed.qf4;
import unnamed.rr4;
import unnamed.sj7;
import unnamed.sv5;
import unnamed.tv4;
import unnamed.u11;
import unnamed.vf4;
import unnamed.vr4;
import unnamed.wb;
import unnamed.we1;

public final class SmoothStreamingMediaSource extends sj7 {

    public static final class SmoothStreamingMediaSourceFactory extends SsMediaSource$Factory {
        public SmoothStreamingMediaSourceFactory(fj7 chunkSourceFactory, we1 dataSourceFactory) {
            super((fj7) Objects.requireNonNull(chunkSourceFactory), dataSourceFactory);
        }

        @Override
        public sj7 createMediaSource(vr4 mediaItem) {
            mediaItem.getClass();
            rr4 localConfiguration = mediaItem.b;
            // A media item without local configuration cannot be built; ho.l is called with a
            // message and null is returned instead of a source.
            if (localConfiguration == null) {
                ho.l("Required value was null.");
                return null;
            }
            Collection collection = localConfiguration.e;
            // A null collection throws NullPointerException here.
            collection.getClass();
            nt5 streamParser = this.manifestParser;
            // The configured manifest parser, or the default one, is wrapped with hs9 only when the
            // collection has entries.
            if (streamParser == null) {
                streamParser = new sv5(18);
            }
            if (!collection.isEmpty()) {
                streamParser = new hs9(19, streamParser, collection, false);
            }
            // The manifest argument is null, so the source starts without a manifest; the DRM
            // session manager is chosen for each media item.
            return new SmoothStreamingMediaSource(mediaItem, null, this.manifestDataSourceFactory, streamParser, (fj7) Objects.requireNonNull(this.chunkSourceFactory), (u11) Objects.requireNonNull(this.compositeSequenceableLoaderFactory), null, (l12) Objects.requireNonNull(this.drmSessionManagerProvider.get(mediaItem)), (qf4) Objects.requireNonNull(this.loadErrorHandlingPolicy), this.livePresentationDelayMs);
        }
    }

    @Override
    public ChunkSourceMediaPeriod createPeriod(nv4 mediaPeriodId, wb allocator, long startPositionUs) {
        mediaPeriodId.getClass();
        allocator.getClass();
        // requireNonNull on this.manifest means createPeriod fails with NullPointerException until
        // a manifest has been set; new DRM and media event dispatchers are made for each period
        // id.
        ChunkSourceMediaPeriod chunkSourceMediaPeriod = new ChunkSourceMediaPeriod((kj7) Objects.requireNonNull(this.manifest), (fj7) Objects.requireNonNull(this.chunkSourceFactory), this.mediaTransferListener, (u11) Objects.requireNonNull(this.compositeSequenceableLoaderFactory), null, (l12) Objects.requireNonNull(this.drmSessionManager), (h12) Objects.requireNonNull(createDrmEventDispatcher(mediaPeriodId)), (qf4) Objects.requireNonNull(this.loadErrorHandlingPolicy), (tv4) Objects.requireNonNull(createEventDispatcher(mediaPeriodId)), (bg4) Objects.requireNonNull(this.manifestLoaderErrorThrower), allocator);
        // Each period is kept in mediaPeriods as well as returned.
        this.mediaPeriods.add(chunkSourceMediaPeriod);
        return chunkSourceMediaPeriod;
    }

    @Override // unnamed.sj7
    public ox7 getInitialTimeline() {
        return null;
    }

    @Override // unnamed.sj7
    public boolean isSingleWindow() {
        return true;
    }

    @Override
    public vf4 onLoadError(ot5 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        loadable.getClass();
        error.getClass();
        vf4 l;
        // A matching cause returns ag4.l without consulting the superclass policy, so errorCount
        // and the durations go unused.
        if (LoadErrors.hasAnyCause(error)) {
            l = ag4.l;
        } else {
            l = super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        }
        // A null decision from the superclass becomes a NullPointerException here instead of being
        // returned.
        l.getClass();
        return l;
    }

    public SmoothStreamingMediaSource(vr4 mediaItem, kj7 manifest, we1 manifestDataSourceFactory, nt5 manifestParser, fj7 chunkSourceFactory, u11 compositeSequenceableLoaderFactory, nu0 playerEmsgCallback, l12 drmSessionManager, qf4 loadErrorHandlingPolicy, long livePresentationDelayMs) {
        super((vr4) Objects.requireNonNull(mediaItem), manifest, manifestDataSourceFactory, manifestParser, (fj7) Objects.requireNonNull(chunkSourceFactory), (u11) Objects.requireNonNull(compositeSequenceableLoaderFactory), (l12) Objects.requireNonNull(drmSessionManager), (qf4) Objects.requireNonNull(loadErrorHandlingPolicy), livePresentationDelayMs);
    }
}
