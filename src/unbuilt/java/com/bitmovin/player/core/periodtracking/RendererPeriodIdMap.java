/*
 * Keeps the latest reading period id for each renderer index in a plain HashMap.
 */
package com.bitmovin.player.core.periodtracking;

import java.util.HashMap;

import unnamed.PeriodId;
import unnamed.ReadingPeriodTracker;

public final class RendererPeriodIdMap implements ReadingPeriodTracker {
    private final HashMap<Integer, PeriodId> periodIdsByRenderer = new HashMap<>();

    @Override // unnamed.ReadingPeriodTracker
    public PeriodId getReadingPeriodIdForRenderer(int i) {
        // An index that was never updated returns null, as does an index last updated with a null
        // id.
        return this.periodIdsByRenderer.get(Integer.valueOf(i));
    }

    @Override // unnamed.ReadingPeriodTracker
    public void updateReadingPeriodIdForRenderer(int i, PeriodId periodId) {
        this.periodIdsByRenderer.put(Integer.valueOf(i), periodId);
    }
}
