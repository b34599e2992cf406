/*
 * Static helpers around android.media.MediaDrm. One forwards the secure-decoder query for a MIME
 * type. The other tags a session's playback component with the metrics' log session id, unless
 * that id equals LogSessionIds.none(), in which case the component is never fetched.
 */
package unnamed;

import android.media.MediaDrm;
import android.media.metrics.LogSessionId;

public abstract class DrmUtils {
    public static boolean requiresSecureDecoder(MediaDrm mediaDrm, String mimeType) {
        return mediaDrm.requiresSecureDecoder(mimeType);
    }

    public static void setLogSessionId(MediaDrm mediaDrm, byte[] sessionId, SessionMetrics sessionMetrics) {
        LogSessionId logSessionId = sessionMetrics.holder.logSessionId;
        if (logSessionId.equals(LogSessionIds.none())) {
            return;
        }
        MediaDrm.PlaybackComponent playbackComponent = mediaDrm.getPlaybackComponent(sessionId);
        playbackComponent.getClass();
        playbackComponent.setLogSessionId(logSessionId);
    }
}
