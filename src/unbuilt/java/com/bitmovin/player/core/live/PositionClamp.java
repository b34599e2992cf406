/*
 * Raises a position to at least the value TimeConverter.toSeconds gives for 25. Positions at or
 * above that value pass through, and NaN also passes through because the comparison is false.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.core.media.TimeConverter;

public abstract class PositionClamp {
    public static final double clamp(double position) {
        return clampToMinimum(position);
    }

    private static final double clampToMinimum(double position) {
        double startPosition = TimeConverter.toSeconds(25L);
        return position < startPosition ? startPosition : position;
    }
}
