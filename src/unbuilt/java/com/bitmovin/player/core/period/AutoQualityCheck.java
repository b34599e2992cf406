/*
 * Reports whether a quality id is the auto value by passing it to on7.I together with "auto" and
 * true.
 */
package com.bitmovin.player.core.period;

import unnamed.on7;

public abstract class AutoQualityCheck {
    public static final boolean isAutoQuality(String qualityId) {
        return isAutoValue(qualityId);
    }

    private static final boolean isAutoValue(String qualityId) {
        return on7.I(qualityId, "auto", true);
    }
}
