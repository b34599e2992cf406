/*
 * Helpers for track groups and timeline periods: one appends extra formats to an x18 as a new
 * group, the other finds the period in a window whose uid pairs with a given uid.
 */
package com.bitmovin.player.core.source;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import unnamed.cp0;
import unnamed.np3;
import unnamed.nx7;
import unnamed.ox7;
import unnamed.pv0;
import unnamed.pz2;
import unnamed.tq3;
import unnamed.w18;
import unnamed.x18;

public abstract class TimelineUtils {

    public static final x18 withExtraTracks(x18 trackGroupArray, List extraTracks) {
        return appendTracks(trackGroupArray, extraTracks);
    }

    private static final x18 appendTracks(x18 trackGroupArray, List extraTracks) {
        // An empty list returns the input array itself rather than a copy; otherwise the added
        // group gets an empty id and holds all extra formats in list order.
        if (extraTracks.isEmpty()) {
            return trackGroupArray;
        }
        int groupCount = trackGroupArray.a;
        ArrayList groups = new ArrayList<>(groupCount);
        for (int i = 0; i < groupCount; i++) {
            groups.add(trackGroupArray.a(i));
        }
        // The extra tracks are appended as one additional track group
        x18 extendedTrackGroups = new x18((w18[]) pv0.J0(groups, new w18("", (pz2[]) extraTracks.toArray(new pz2[0]))).toArray(new w18[0]));
        return extendedTrackGroups;
    }

    public static final CombinedPeriodId resolvePeriodForUid(ox7 timeline, Object uid, nx7 window) {
        return findPeriodByUid(timeline, uid, window);
    }

    private static final CombinedPeriodId findPeriodByUid(ox7 timeline, Object uid, nx7 window) {
        int shortCutIndex = window.o;
        // A window whose o equals p has one period, which is returned without checking its uid.
        if (shortCutIndex == window.p) {
            CombinedPeriodId.Companion companion = CombinedPeriodId.Companion;
            Object uidOfPeriod = timeline.getUidOfPeriod(shortCutIndex);
            return companion.create(uidOfPeriod, uid);
        }
        // Otherwise the np3 range from o to p with step 1 is scanned, and the first Pair uid whose
        // second element equals uid under tq3.h wins; no match returns null.
        cp0 it = new np3(window.o, window.p, 1).iterator();
        while (it.k) {
            Object periodUid = timeline.getUidOfPeriod(it.nextInt());
            if ((periodUid instanceof Pair) && tq3.h(((Pair) periodUid).second, uid)) {
                return CombinedPeriodId.Companion.create(periodUid, uid);
            }
        }
        return null;
    }
}
