/*
 * Keeps the on-disk track-state records of offline content in step with download data. The
 * schedule methods post iy8 runnables to the handler; each carries the content, this manager, the
 * data and a flag of 0 or 1. updateTracks and removeTracks are the static entry points that do the
 * work. Both open the content's track-state file, load the records for every type in
 * OfflineConstants.TRACK_TYPES, change the list and save it back, printing any IOException rather
 * than throwing it. Track identities come from buildTrackInfos, which maps the data's stream keys
 * to identifiers by MIME type.
 */
package com.bitmovin.player.core.offline2;

import android.os.Handler;

import com.bitmovin.player.core.media.MimeType;
import com.bitmovin.player.core.offline.OfflineConstants;
import com.bitmovin.player.core.offline.OfflineContentPaths;
import com.bitmovin.player.core.trackid.DashTrackIdentifier;
import com.bitmovin.player.core.trackid.HlsTrackIdentifier;
import com.bitmovin.player.core.trackid.SmoothTrackIdentifier;
import com.bitmovin.player.core.trackstate.Mp4Track;
import com.bitmovin.player.core.trackstate.SerializableTrack;
import com.bitmovin.player.core.trackstate.TrackStateRecord;
import com.bitmovin.player.core.trackstate.TrackStateStore;
import com.bitmovin.player.core.trackstate.WebVttTrack;
import com.bitmovin.player.offline.OfflineContent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.al1;
import unnamed.fy1;
import unnamed.iy8;
import unnamed.mx1;
import unnamed.nm7;
import unnamed.o62;
import unnamed.qv0;
import unnamed.tq3;
import unnamed.uv0;
import unnamed.yb5;

public final class OfflineTrackManager {
    private final Handler handler;
    /**
     * A shared, stateless factory that buildTrackInfos uses for every content.
     */
    public static final TrackInfoFactory factory = new TrackInfoFactory(null);

    public OfflineTrackManager(Handler handler) {
        this.handler = handler;
    }

    public final void scheduleRemoveTracks(OfflineContent offlineContent, mx1 data) {
        handler.post(new iy8(offlineContent, this, data, 0));
    }

    public final void scheduleUpdateTracks(OfflineContent offlineContent, mx1 data) {
        handler.post(new iy8(offlineContent, this, data, 1));
    }

    /**
     * When the data yields no tracks, each stored record only has its revision set to data.b.
     * Example: stored A and B at revision 1, with data.b of 2, are saved as A and B at revision 2.
     * Otherwise mergeTrackLists combines the two lists and the merged list is saved.
     */
    private static final void applyTrackUpdate(OfflineContent offlineContent, OfflineTrackManager offlineTrackManager, mx1 data) {
        TrackStateStore store = new TrackStateStore(OfflineContentPaths.getTrackStateFile(offlineContent));
        // Track handles are built before the try, so failures there escape the IOException
        // handler.
        List<TrackStateRecord> tracksFromManifest = offlineTrackManager.createTrackHandles(data);
        try
        {
            SerializableTrack.Type[] trackTypes = OfflineConstants.TRACK_TYPES;
            List<TrackStateRecord> storedTracks = yb5.i(store.load(Arrays.copyOf(trackTypes, trackTypes.length)));
            List<TrackStateRecord> mergedTracks = storedTracks;
            if (tracksFromManifest.isEmpty()) {
                for (TrackStateRecord trackState : storedTracks) {
                    trackState.setRevision(data.b);
                }
            }
            else {
                mergedTracks = offlineTrackManager.mergeTrackLists(storedTracks, tracksFromManifest);
            }

            store.save((TrackStateRecord[]) mergedTracks.toArray(new TrackStateRecord[0]));
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Works on bare track identities from the data, with no revision. The resulting list is saved
     * back even when it is unchanged.
     */
    private static final void removeIgnoredTracks(OfflineContent offlineContent, OfflineTrackManager offlineTrackManager, mx1 data) {
        TrackStateStore store = new TrackStateStore(OfflineContentPaths.getTrackStateFile(offlineContent));

        List<SerializableTrack> tracksToIgnore = offlineTrackManager.buildTrackInfos(data);
        try
        {
            SerializableTrack.Type[] trackTypes = OfflineConstants.TRACK_TYPES;
            ArrayList<TrackStateRecord> storedTracks = yb5.K(store.load(Arrays.copyOf(trackTypes, trackTypes.length)));
            // An empty selection drops every stored track.
            if (tracksToIgnore.isEmpty()) {
                storedTracks.clear();
            }
            else {
                uv0.h0(storedTracks, new ExcludedTrackPredicate(tracksToIgnore));
            }
            store.save((TrackStateRecord[]) storedTracks.toArray(new TrackStateRecord[0]));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only data.a is read; both locals hold that same object. DASH, HLS and Smooth map each stream
     * key in k to one identifier through factory, keeping key order. MP4 and WebVTT are one track
     * each, so a single new Mp4Track or WebVttTrack stands for the whole file whatever keys exist.
     * Any other MIME type returns o62.h.
     */
    private final List<SerializableTrack> buildTrackInfos(mx1 data) {
        fy1 fyData = data.a;
        fy1 manifestData = data.a;
        String mimeType = fyData.j;
        if (tq3.h(mimeType, MimeType.Dash.getValue())) {
            Iterable<nm7> streamKeys = manifestData.k;
            ArrayList<SerializableTrack> trackInfos = new ArrayList<>(qv0.c0(streamKeys, 10));
            for (nm7 streamKey : streamKeys) {
                trackInfos.add(factory.createDashInfo(streamKey));
            }
            return trackInfos;
        }
        else if (tq3.h(mimeType, MimeType.Hls.getValue())) {
            Iterable<nm7> streamKeys = manifestData.k;
            ArrayList<SerializableTrack> trackInfos = new ArrayList<>(qv0.c0(streamKeys, 10));
            for (nm7 streamKey : streamKeys) {
                trackInfos.add(factory.createHlsInfo(streamKey));
            }
            return trackInfos;
        }
        else if (tq3.h(mimeType, MimeType.SmoothStreaming.getValue())) {
            Iterable<nm7> streamKeys = manifestData.k;
            ArrayList<SerializableTrack> trackInfos = new ArrayList<>(qv0.c0(streamKeys, 10));
            for (nm7 streamKey : streamKeys) {
                trackInfos.add(factory.createSmoothInfo(streamKey));
            }
            return trackInfos;
        }
       else if (tq3.h(mimeType, MimeType.VideoMimeType.Mp4.getValue())) {
             return Collections.singletonList(new Mp4Track());
        }
        else if (tq3.h(mimeType, MimeType.TextMimeType.WebVtt.getValue())) {
             return Collections.singletonList(new WebVttTrack());
        }
        else return o62.h;
    }

    /**
     * Pairs each identity from buildTrackInfos with the data's revision b; an empty identity list
     * gives an empty result.
     */
    private final List<TrackStateRecord> createTrackHandles(mx1 manifestData) {

        List<SerializableTrack> tracksFromManifest = buildTrackInfos(manifestData);

        ArrayList<TrackStateRecord>  result  = new ArrayList<>();
        for (SerializableTrack track : tracksFromManifest) {
            result.add(new TrackStateRecord(track,manifestData.b));
        }

        return result;
    }


    /**
     * Mutates and returns the stored list itself. Stored records are passed to uv0.h0 with a
     * TrackIdMatcher over the new records, and then every new record is appended, so storedTracks
     * must accept additions.
     */
    private final List<TrackStateRecord> mergeTrackLists(List<TrackStateRecord> storedTracks, List<TrackStateRecord> tracksFromManifest) {
        uv0.h0(storedTracks, new TrackIdMatcher(tracksFromManifest));
        storedTracks.addAll(tracksFromManifest);
        return storedTracks;
    }

    public static void updateTracks(OfflineContent offlineContent, OfflineTrackManager offlineTrackManager, mx1 data) {
       applyTrackUpdate(offlineContent, offlineTrackManager, data);
    }

    public static void removeTracks(OfflineContent offlineContent, OfflineTrackManager offlineTrackManager, mx1 data) {
        removeIgnoredTracks(offlineContent, offlineTrackManager, data);
    }

    /**
     * Turns a stream key into its format-specific identifier; the al1 constructor ignores its
     * marker and calls the private one.
     */
    public static final class TrackInfoFactory {

        public TrackInfoFactory(al1 marker) {
            this();
        }

        private TrackInfoFactory() {
        }

        public final DashTrackIdentifier createDashInfo(nm7 streamKey) {
            // DASH identifiers keep the period index, while the HLS and Smooth ones below use only
            // group and stream. Every kind carries the key's track index, which is -1 when the key
            // is not an IndexedStreamKey.
            return new DashTrackIdentifier(streamKey.periodIndex,streamKey.groupIndex, streamKey.streamIndex, TrackIndexHelper.getTrackIndex(streamKey));
        }

        public final HlsTrackIdentifier createHlsInfo(nm7 streamKey) {
            return new HlsTrackIdentifier(streamKey.groupIndex, streamKey.streamIndex, TrackIndexHelper.getTrackIndex(streamKey));
        }

        public final SmoothTrackIdentifier createSmoothInfo(nm7 streamKey) {
            return new SmoothTrackIdentifier(streamKey.groupIndex, streamKey.streamIndex, TrackIndexHelper.getTrackIndex(streamKey));
        }

    }
}
