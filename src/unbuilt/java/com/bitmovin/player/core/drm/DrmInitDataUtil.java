/*
 * Selects from DRM init data the scheme data entries that match a UUID and have a non-null l
 * field, and returns them through pv0.T0.
 */
package com.bitmovin.player.core.drm;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.b12;
import unnamed.c12;
import unnamed.cp0;
import unnamed.mp3;
import unnamed.pv0;
import unnamed.qf6;
import unnamed.qv0;

public abstract class DrmInitDataUtil {
    public static final List<b12> getSchemeDatas(c12 initData, UUID uuid) {
        return filterSchemeDatas(initData, uuid);
    }

    private static final List<b12> filterSchemeDatas(c12 initData, UUID uuid) {
        mp3 indices = qf6.W(0, initData.k);
        ArrayList schemeDatas = new ArrayList(qv0.c0(indices, 10));
        cp0 iterator = indices.iterator();
        // Copies the initData.h entries in iteration order, one for each index the iterator yields
        // from qf6.W(0, initData.k).
        while (iterator.k) {
            schemeDatas.add(initData.h[iterator.nextInt()]);
        }
        ArrayList matching = new ArrayList();
        for (Object item : schemeDatas) {
            b12 schemeData = (b12) item;
            // An entry is kept only if a(uuid) holds and l is non-null, so matching entries
            // without l are dropped.
            if (schemeData.a(uuid) && schemeData.l != null) {
                matching.add(item);
            }
        }
        return pv0.T0(matching);
    }
}
