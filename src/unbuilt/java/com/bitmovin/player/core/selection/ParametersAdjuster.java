/*
 * Contract for rewriting qp1 track-selection parameters for one source and media period, returning
 * the result.
 */
package com.bitmovin.player.core.selection;

import unnamed.bn4;
import unnamed.nv4;
import unnamed.qp1;

public interface ParametersAdjuster {
    qp1 adjust(qp1 parameters, String sourceId, nv4 mediaPeriodId, bn4 mappedTrackInfo);
}
