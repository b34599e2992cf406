/*
 * Callback that receives an o28 of tracks for a combined period id.
 */
package com.bitmovin.player.core.period;

import com.bitmovin.player.core.source.CombinedPeriodId;

import unnamed.o28;

public interface TrackUpdateCallback {
    void onUpdate(CombinedPeriodId combinedPeriodId, o28 tracks);
}
