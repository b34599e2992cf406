/*
 * Static helpers for a list of TimedCue kept in ascending start-time order. addSorted inserts a
 * cue with a binary search, getCuesBetween relies on that order to cut out a start-time range, and
 * isActive tests whether a position falls inside a cue. CueDispatcher uses all three on its cue
 * list.
 */
package com.bitmovin.player.core.media;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import unnamed.Comparisons;
import unnamed.RangeChecks;

public abstract class CueListUtils {
    /**
     * The first pass skips cues until the first one that starts at or after j and keeps everything
     * after it. The second pass stops at the first cue that starts after j2. Both bounds are
     * inclusive, and the result is only correct on a sorted list.
     */
    private static final List<TimedCue> filterCuesBetween(List<TimedCue> list, long j, long j2) {
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (Object obj : list) {
            // i works as a flag: once set, every following cue is kept without any check.
            if (i != 0) {
                arrayList.add(obj);
            } else if (((TimedCue) obj).getStartTime() >= j) {
                arrayList.add(obj);
                i = 1;
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            if (((TimedCue) obj2).getStartTime() > j2) {
                break;
            }
            arrayList2.add(obj2);
        }
        return arrayList2;
    }

    public static final void addSorted(List<TimedCue> list, TimedCue timedCue) {
        insertSorted(list, timedCue);
    }

    public static final List<TimedCue> getCuesBetween(List<TimedCue> list, long j, long j2) {
        return filterCuesBetween(list, j, j2);
    }

    public static final boolean isActive(TimedCue timedCue, long j) {
        return isActiveAt(timedCue, j);
    }

    private static final boolean isActiveAt(TimedCue timedCue, long j) {
        // The interval excludes the start and includes the end: for a cue from 1000 to 2000,
        // position 1000 is inactive and 1001 through 2000 are active.
        return j <= timedCue.getEndTime() && timedCue.getStartTime() + 1 <= j;
    }

    private static final void insertSorted(List<TimedCue> list, TimedCue timedCue) {
        Comparator comparator = new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return Comparisons.compareValues(((TimedCue) first).getStartTime(), ((TimedCue) second).getStartTime());
            }
        };
        int size = list.size();
        RangeChecks.checkRange(list.size(), size);
        // binary search for the insertion point, ordered by start time
        int high = size - 1;
        int low = 0;
        int index;
        while (true) {
            if (low > high) {
                // When nothing matches, the insertion point is encoded as -(low+1); e.g. inserting
                // start 2500 into starts [1000, 2000, 3000] ends with low 2 and index -3, and the
                // cue is added at position 2.
                index = -(low + 1);
                break;
            }
            index = (low + high) >>> 1;
            int compare = comparator.compare(list.get(index), timedCue);
            if (compare < 0) {
                low = index + 1;
                continue;
            }
            if (compare <= 0) {
                // On an equal start time the new cue goes at the found index, ahead of that cue;
                // with several equal starts, the found one is not necessarily the first.
                break;
            }
            high = index - 1;
        }
        if (index >= 0) {
            list.add(index, timedCue);
            return;
        }
        list.add(-(index + 1), timedCue);
    }
}
