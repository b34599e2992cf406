/*
 * Reads a Cast MediaInfo's duration as seconds, returning null for a null MediaInfo or when the
 * stored value is -1.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.media.TimeConverter;
import com.google.android.gms.cast.MediaInfo;

public abstract class MediaInfoUtils {
    public static final Double getDurationSeconds(MediaInfo mediaInfo) {
        if (mediaInfo != null) {
            // For example, a stored 90000 is passed to millisToSeconds, while -1 yields null.
            long duration = mediaInfo.l;
            // -1 marks an unknown duration
            if ((duration == -1L ? null : mediaInfo) != null) {
                return Double.valueOf(TimeConverter.millisToSeconds(duration));
            }
        }
        return null;
    }
}
