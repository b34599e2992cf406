/*
 * Reads the volume of the session's cast device connection on the main thread, scales it by 100
 * and rounds it to an int; a missing or disconnected connection gives 0.
 */
package com.bitmovin.player.core.cast;

import unnamed.AttachParams;
import unnamed.CastDeviceConnection;
import unnamed.CoroutineScopes;
import unnamed.GeneralUtils;

public abstract class CastPlaybackPercent {
    public static final int playbackPercent(AttachParams params) {
        return computePlaybackPercent(params);
    }

    private static final int computePlaybackPercent(AttachParams params) {
        params.getClass();
        // checkMainThread is called with this message before the connection is touched.
        GeneralUtils.checkMainThread("Must be called from the main thread.");
        CastDeviceConnection media = params.connection;
        double streamPase;
        if (media != null && media.isConnected()) {
            media.checkConnected();
            streamPase = media.volume;
        } else {
            streamPase = 0;
        }
        // Example: a volume of 0.456 becomes 45.6, which rounds to 46.
        return CoroutineScopes.roundToInt(streamPase * 100d);
    }
}
