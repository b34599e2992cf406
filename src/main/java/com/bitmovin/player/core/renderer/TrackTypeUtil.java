/*
 * Maps a numeric track type to a label: 1 gives "audio", 2 gives "video", and any other value,
 * including 0 and negatives, gives null.
 */
package com.bitmovin.player.core.renderer;

public abstract class TrackTypeUtil {
    public static final String getTrackTypeName(int trackType) {
        return resolveTrackTypeName(trackType);
    }

    private static final String resolveTrackTypeName(int trackType) {
        String str;
        if (trackType != 1) {
            if (trackType != 2) {
                str = null;
            } else {
                str = "video";
            }
        } else {
            str = "audio";
        }
        return str;
    }
}
