/*
 * Declares a callback that receives track selection snapshots for one period id.
 */
package com.bitmovin.player.core.d0;

import unnamed.TrackSelectionSnapshot;

public interface H {
    void a(TrackSelectionSnapshot[] trackSelections, com.bitmovin.player.core.O.t periodId);
}
