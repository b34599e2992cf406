/*
 * Collects, in their original order, the strings of playlist.b that on7.O matches against
 * "#EXT-X-DATERANGE", returning a new list that is empty when none match.
 */
package com.bitmovin.player.core.daterange;

import java.util.ArrayList;
import java.util.List;

import unnamed.jc3;
import unnamed.on7;

public abstract class DateRangeTags {
    public static final List filterDateRangeTags(jc3 playlist) {
        return collectDateRangeTags(playlist);
    }

    private static final List collectDateRangeTags(jc3 playlist) {
        Iterable iterable = playlist.b;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (on7.O((String) obj, "#EXT-X-DATERANGE", false)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
