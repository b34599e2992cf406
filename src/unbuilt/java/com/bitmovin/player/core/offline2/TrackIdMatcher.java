/*
 * Predicate over track-state records used when merging track lists. It answers true when the
 * record's track matches, by tq3.h, the track of any record in the manifest list, and false
 * otherwise; the untyped invoke casts its argument and delegates.
 */
package com.bitmovin.player.core.offline2;

import com.bitmovin.player.core.trackstate.TrackStateRecord;

import java.util.Collection;
import java.util.List;

import unnamed.q23;
import unnamed.tq3;
import unnamed.v44;

final class TrackIdMatcher extends v44 implements q23 {
    final List<TrackStateRecord> tracksFromManifest;

    public TrackIdMatcher(List<TrackStateRecord> list) {
        super(1);
        this.tracksFromManifest = list;
    }

    public final Boolean invoke(TrackStateRecord trackStateRecord) {
        List<TrackStateRecord> list = this.tracksFromManifest;
        // An empty manifest list matches nothing.
        if ((list instanceof Collection) && list.isEmpty()) {
            return false;
        }
        for (TrackStateRecord trackStateRecord2 : list) {
            if (tq3.h(trackStateRecord.getTrack(), trackStateRecord2.getTrack())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((TrackStateRecord) o);
    }
}
