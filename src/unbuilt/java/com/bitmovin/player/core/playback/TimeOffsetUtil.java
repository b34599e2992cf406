/*
 * Returns the timestamp minus the current clock as converted by TimeConverter, never above zero. A
 * future timestamp gives 0.0 and a past one gives its negative gap.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.core.media.TimeConverter;

public abstract class TimeOffsetUtil {
    public static final double remainingDelay(double timestamp) {
        double offset = timestamp - TimeConverter.fromMillis(System.currentTimeMillis());
        return offset > 0.0 ? 0.0 : offset;
    }
}
