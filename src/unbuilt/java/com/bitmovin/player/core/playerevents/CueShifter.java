package com.bitmovin.player.core.playerevents;

import com.bitmovin.player.core.scte.ScteMetadataParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.TrackingCue;

/**
 * Helpers to shift and filter tracking cues.
 */
public abstract class CueShifter {

    /**
     * Converts the [TrackingCue]s that are not yet contained in the given set,
     * adding each converted cue to that set.
     */
    public static final List filterAndConvert(List<TrackingCue> list, HashSet<TrackingCue> hashSet) {
        // Returns the parsed results of ScteMetadataParser, not the cues themselves.
        return filterAndConvert2(list, hashSet);
    }

    /**
     * Creates a list of [TrackingCue]s by shifting their time by the given offset.
     */
    public static final List<TrackingCue> shiftAll(List<TrackingCue> list, long j) {
        return shiftAll2(list, j);
    }

    private static final TrackingCue shiftCue(TrackingCue cue, long j) {
        return new TrackingCue(cue.event, j, cue.payload);
    }

    private static final List filterAndConvert2(List<TrackingCue> list, HashSet<TrackingCue> hashSet) {
        ArrayList<TrackingCue> arrayList = new ArrayList<>();
        for (Object obj : list) {
            if (!hashSet.contains((TrackingCue) obj)) {
                arrayList.add((TrackingCue) obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
        for (TrackingCue cue : arrayList) {
            // This changes the caller's set: each converted cue is recorded, so a later call with
            // the same set skips it.
            hashSet.add(cue);
            arrayList2.add(ScteMetadataParser.parse(cue));
        }
        return arrayList2;
    }

    private static final List<TrackingCue> shiftAll2(List<TrackingCue> list, long j) {
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
        for (TrackingCue cue : list) {
            // The new time is the old time plus j; for example, 5000 with j = -2000 gives 3000.
            // Event and payload are carried over into a new cue.
            arrayList.add(shiftCue(cue, cue.time + j));
        }
        return arrayList;
    }
}
