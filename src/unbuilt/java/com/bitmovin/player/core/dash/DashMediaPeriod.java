/*
 * DASH media period whose sample streams are ErrorTolerantChunkStream instances. buildSampleStream
 * collects the embedded event-message and closed-caption formats for a track group, asks the chunk
 * source factory for a per-track chunk source, and wraps it in the tolerant stream with this
 * period as listener. It then records the stream's event-message handler under the period's lock.
 * The constructor drops its ignored argument and passes the rest to nd1.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.player.core.chunk.ErrorTolerantChunkStream;

import java.util.ArrayList;

import unnamed.a06;
import unnamed.b06;
import unnamed.bg4;
import unnamed.c50;
import unnamed.dr0;
import unnamed.ed1;
import unnamed.f06;
import unnamed.fd1;
import unnamed.h12;
import unnamed.id1;
import unnamed.l12;
import unnamed.ld2;
import unnamed.md1;
import unnamed.nd1;
import unnamed.nu0;
import unnamed.pz2;
import unnamed.qf4;
import unnamed.t28;
import unnamed.tv4;
import unnamed.u11;
import unnamed.w18;
import unnamed.wb;
import unnamed.zz5;

public class DashMediaPeriod extends nd1 {

    public DashMediaPeriod(
            int id,
            id1 manifest,
            c50 baseUrlExclusionList,
            int periodIndex,
            ed1 chunkSourceFactory,
            t28 mediaTransferListener,
            nu0 ignored,
            l12 drmSessionManager,
            h12 drmEventDispatcher,
            qf4 loadErrorHandlingPolicy,
            tv4 mediaSourceEventDispatcher,
            long elapsedRealtimeOffsetMs,
            bg4 manifestLoaderErrorThrower,
            wb allocator,
            u11 compositeSequenceableLoaderFactory,
            zz5 playerEmsgCallback,
            f06 playerId
    ) {
        super(
                id,
                manifest,
                baseUrlExclusionList,
                periodIndex,
                chunkSourceFactory,
                mediaTransferListener,
                drmSessionManager,
                drmEventDispatcher,
                loadErrorHandlingPolicy,
                mediaSourceEventDispatcher,
                elapsedRealtimeOffsetMs,
                manifestLoaderErrorThrower,
                allocator,
                compositeSequenceableLoaderFactory,
                playerEmsgCallback,
                playerId
        );
    }

    @Override
    public dr0 buildSampleStream(
            md1 trackGroupInfo,
            ld2 selection,
            long positionUs
    ) {
        // An index of -1 in trackGroupInfo.f means no embedded event-message group; any other
        // value is looked up in trackGroups.
        boolean enableEventMessageTrack = trackGroupInfo.f != -1;
        w18 embeddedEventMessageTrackGroup = null;
        // primaryTrackType is fixed at 1 and only serves as the single slot added for the
        // event-message track.
        int primaryTrackType = 1;
        int embeddedEventMessageTrackWithPlayerGroupCount = 0;
        if (enableEventMessageTrack) {
            embeddedEventMessageTrackGroup = trackGroups.a(trackGroupInfo.f);
            embeddedEventMessageTrackWithPlayerGroupCount += primaryTrackType;
        }

        // Same rule for closed captions through trackGroupInfo.g; that group adds
        // embeddedClosedCaptionTrackGroup.a slots, one per format.
        boolean enableClosedCaptionTrack = trackGroupInfo.g != -1;
        w18 embeddedClosedCaptionTrackGroup = null;
        if (enableClosedCaptionTrack) {
            embeddedClosedCaptionTrackGroup = trackGroups.a(trackGroupInfo.g);
            embeddedEventMessageTrackWithPlayerGroupCount += embeddedClosedCaptionTrackGroup.a;
        }

        // Both arrays share one layout: slot 0 holds the event-message format when present, then
        // the caption formats follow in group order. Example: event messages plus a caption group
        // with a of 2 gives length 3 and types {5, 3, 3}; captions alone with a of 2 give {3, 3}.
        pz2[] embeddedTrackFormats = new pz2[embeddedEventMessageTrackWithPlayerGroupCount];
        int[] embeddedTrackTypes = new int[embeddedEventMessageTrackWithPlayerGroupCount];

        int embeddedEventMessageTrackIndex = 0;
        if (enableEventMessageTrack) {
            embeddedTrackFormats[0] = embeddedEventMessageTrackGroup.d[0];
            embeddedTrackTypes[0] = 5;
            embeddedEventMessageTrackIndex++;
        }

        ArrayList<pz2> embeddedClosedCaptionTrackFormats = new ArrayList<>();
        if (enableClosedCaptionTrack) {
            for (int i = 0; i < embeddedClosedCaptionTrackGroup.a; i++) {
                // The local named periodIndex is only the next free slot, starting at 1 when the
                // event-message slot was filled and at 0 otherwise.
                int periodIndex = embeddedEventMessageTrackIndex;
                embeddedTrackFormats[periodIndex] = embeddedClosedCaptionTrackGroup.d[i];
                embeddedTrackTypes[periodIndex] = 3;
                // The same caption formats also go into a list that is handed to the chunk source
                // factory.
                embeddedClosedCaptionTrackFormats.add(embeddedTrackFormats[embeddedEventMessageTrackIndex]);
                embeddedEventMessageTrackIndex++;
            }
        }

        a06 playerEmsgHandler = null;
        // A player event-message handler is created only when manifest.d is set and the group
        // carries event messages; otherwise null is passed to the factory and stored in the map.
        if (this.manifest.d && enableEventMessageTrack) {
            b06 playerEmsgCallback = this.playerEmsgHandler;
            playerEmsgHandler = new a06(playerEmsgCallback, playerEmsgCallback.h);
        }

        // trackGroupInfo.a supplies the adaptation set indices and trackGroupInfo.b the track
        // type; the last argument is passed as null.
        fd1 trackChunkSource = this.chunkSourceFactory.createDashChunkSource(this.manifestLoaderErrorThrower, this.manifest, this.baseUrlExclusionList, this.periodIndex, trackGroupInfo.a, selection, trackGroupInfo.b, this.elapsedRealtimeOffsetMs, enableEventMessageTrack, embeddedClosedCaptionTrackFormats, playerEmsgHandler, this.transferListener, this.playerId, (nu0) null);

        ErrorTolerantChunkStream stream = new ErrorTolerantChunkStream(
                trackGroupInfo.b,
                embeddedTrackTypes,
                embeddedTrackFormats,
                trackChunkSource,
                this,
                this.allocator,
                positionUs,
                this.drmSessionManager,
                this.drmEventDispatcher,
                this.loadErrorHandlingPolicy,
                this.mediaSourceEventDispatcher
        );

        // Locks on the period while writing the map that ties each stream to its handler, which
        // may be null.
        synchronized (this) {
            this.trackEmsgHandlerBySampleStream.put(stream, playerEmsgHandler);
        }
        return stream;
    }
}
