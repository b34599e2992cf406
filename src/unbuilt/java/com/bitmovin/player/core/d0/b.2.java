/*
 * Looks up a period's position in the timeline and offsets it by the index at which the source's
 * window starts.
 */
package com.bitmovin.player.core.d0;

import unnamed.Timeline;

public abstract class b {
    // Index of the period relative to the first period of the source's window
    private static final Integer b(Timeline timeline, com.bitmovin.player.core.O.z.b trackInfo, String sourceId) {
        int indexOfPeriod = timeline.getIndexOfPeriod(trackInfo.a());
        // -1 means the period is not in the timeline, and that case yields null instead of a
        // number.
        Integer periodIndex = indexOfPeriod != -1 ? Integer.valueOf(indexOfPeriod) : null;
        if (periodIndex != null) {
            // For example, a period at index 5 in a window that starts at period 3 gives 2.
            return Integer.valueOf(periodIndex.intValue() - com.bitmovin.player.core.C.q.d(timeline, sourceId).firstPeriodIndex);
        }
        return null;
    }

    public static final Integer a(Timeline timeline, com.bitmovin.player.core.O.z.b trackInfo, String sourceId) {
        return b(timeline, trackInfo, sourceId);
    }
}
