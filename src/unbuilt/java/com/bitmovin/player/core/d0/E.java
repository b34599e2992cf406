/*
 * Finds the period id that a player period reference points to by searching the keys of two maps
 * held in the state.
 */
package com.bitmovin.player.core.d0;

import java.util.Map;

import unnamed.PeriodRef;
import unnamed.SetUtils;

public abstract class E {
    private static final com.bitmovin.player.core.O.t b(com.bitmovin.player.core.o.v state, PeriodRef periodRef) {
        // Keys from both maps are merged into one set, so a period held in either map can be
        // found.
        for (Object key : SetUtils.plus(((Map) state.e().getValue()).keySet(), ((Map) state.d().getValue()).keySet())) {
            com.bitmovin.player.core.O.t periodId = (com.bitmovin.player.core.O.t) key;
            com.bitmovin.player.core.O.z.a factory = com.bitmovin.player.core.O.z.a;
            Object uid = periodRef.uid;
            // The reference's uid is converted to an id by the factory and compared with O.A.a;
            // the first match is returned.
            if (com.bitmovin.player.core.O.A.a(periodId, factory.a(uid))) {
                return periodId;
            }
        }
        // With no match the result is null, and D then skips the update.
        return null;
    }

    public static final com.bitmovin.player.core.O.t a(com.bitmovin.player.core.o.v state, PeriodRef periodRef) {
        return b(state, periodRef);
    }
}
