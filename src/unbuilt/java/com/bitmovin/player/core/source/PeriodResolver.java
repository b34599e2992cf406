/*
 * An m12 giving an l12 per media item, plus a default one.
 */
package com.bitmovin.player.core.source;

import unnamed.l12;
import unnamed.m12;
import unnamed.vr4;

public interface PeriodResolver extends m12 {
    @Override
    l12 get(vr4 mediaItem);

    l12 getDefaultPeriod();
}
