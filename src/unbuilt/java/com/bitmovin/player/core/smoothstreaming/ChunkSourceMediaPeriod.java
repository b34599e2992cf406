/*
 * Media period whose sample streams are ErrorTolerantChunkStream instances. The constructor
 * rejects null collaborators through Objects.requireNonNull, while the transfer listener may be
 * null. buildSampleStream locates the track group of the selection and asks the chunk source
 * factory for a chunk source for that element. It then wraps that source in the stream together
 * with this period, its allocator, and its DRM and error-handling objects.
 */
package com.bitmovin.player.core.smoothstreaming;

import com.bitmovin.player.core.chunk.ErrorTolerantChunkStream;

import java.util.Objects;

import unnamed.bg4;
import unnamed.dr0;
import unnamed.fj7;
import unnamed.gj7;
import unnamed.h12;
import unnamed.kj7;
import unnamed.l12;
import unnamed.ld2;
import unnamed.nu0;
import unnamed.qf4;
import unnamed.rj7;
import unnamed.t28;
import unnamed.tv4;
import unnamed.u11;
import unnamed.wb;

public final class ChunkSourceMediaPeriod extends rj7 {
    public ChunkSourceMediaPeriod(kj7 manifest, fj7 chunkSourceFactory, t28 mediaTransferListener, u11 compositeSequenceableLoaderFactory, nu0 playerEmsgHandler, l12 drmSessionManager, h12 drmEventDispatcher, qf4 loadErrorHandlingPolicy, tv4 mediaSourceEventDispatcher, bg4 manifestLoaderErrorThrower, wb allocator) {
        super((kj7) Objects.requireNonNull(manifest), (fj7) Objects.requireNonNull(chunkSourceFactory), mediaTransferListener, (u11) Objects.requireNonNull(compositeSequenceableLoaderFactory), (l12) Objects.requireNonNull(drmSessionManager), (h12) Objects.requireNonNull(drmEventDispatcher), (qf4) Objects.requireNonNull(loadErrorHandlingPolicy), (tv4) Objects.requireNonNull(mediaSourceEventDispatcher), (bg4) Objects.requireNonNull(manifestLoaderErrorThrower), (wb) Objects.requireNonNull(allocator));
    }

    @Override // unnamed.rj7
    public dr0 buildSampleStream(ld2 trackSelection, long positionUs) {
        trackSelection.getClass();
        // The int returned by trackGroups.b serves both as the manifest element index for the
        // chunk source and as the index into manifest.f below, so track groups and manifest
        // elements must line up one to one.
        int indexInTrackGroup = this.trackGroups.b(trackSelection.getTrackGroup());
        fj7 chunkSourceFactory = this.chunkSourceFactory;
        bg4 manifestLoaderErrorThrower = this.manifestLoaderErrorThrower;
        kj7 manifest = this.manifest;
        t28 transferListener = this.transferListener;
        // No emsg handler is passed, and the transfer listener may be null.
        gj7 chunkSource = chunkSourceFactory.createChunkSource(manifestLoaderErrorThrower, manifest, indexInTrackGroup, trackSelection, transferListener, null);
        chunkSource.getClass();
        return new ErrorTolerantChunkStream(this.manifest.f[indexInTrackGroup].a, null, null, chunkSource, this, (wb) Objects.requireNonNull(this.allocator), positionUs, (l12) Objects.requireNonNull(this.drmSessionManager), (h12) Objects.requireNonNull(this.drmEventDispatcher), (qf4) Objects.requireNonNull(this.loadErrorHandlingPolicy), (tv4) Objects.requireNonNull(this.mediaSourceEventDispatcher));
    }
}
