/*
 * Timestamp helpers for the frame-rate code: one averages the gaps between consecutive list
 * entries, and the other removes entries from the front of a collection while a predicate holds.
 */
package com.bitmovin.player.core.quality;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionsKt;
import unnamed.Consumer2;
import unnamed.EmptyList;

public abstract class TimestampUtils {
    public static final float averageFrameIntervalMs(List list) {
        return averageInterval(list);
    }

    private static float averageInterval(List list) {
        Iterator it = list.iterator();
        Iterable intervals;
        // An empty list yields no gaps, and a single-entry list also ends with an empty gap list.
        if (!it.hasNext()) {
            intervals = EmptyList.INSTANCE;
        } else {
            ArrayList arrayList = new ArrayList();
            Object previous = it.next();
            while (it.hasNext()) {
                Object next = it.next();
                // Each gap is entry minus previous entry, so [0, 40, 100] yields gaps [40, 60] and
                // an average of 50.
                arrayList.add(Long.valueOf(((Number) next).longValue() - ((Number) previous).longValue()));
                previous = next;
            }
            intervals = arrayList;
        }
        return (float) CollectionsKt.average(intervals);
    }

    public static final boolean removeWhile(Iterable iterable, Consumer2 predicate) {
        return removeLeading(iterable, predicate);
    }

    private static boolean removeLeading(Iterable iterable, Consumer2 predicate) {
        Iterator it = iterable.iterator();
        boolean removed = false;
        // Stops at the first element that fails the predicate, so later matching elements stay;
        // the result says whether anything was removed.
        while (it.hasNext() && (Boolean) predicate.invoke(it.next())) {
            it.remove();
            removed = true;
        }
        return removed;
    }
}
