/*
 * Copies a player's log session id into a codec format under the key "log-session-id", and skips
 * this when the id equals the platform's none value.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public abstract class LogSessionUtils {

    public static void applyLogSessionId(CodecConfiguration builder, PlayerIdentity drmSession) {
        SessionIdHolder holder = drmSession.sessionHolder;
        LogSessionId deviceLogSessionId = holder.logSessionId;
        if (!deviceLogSessionId.equals(SessionIdCompat.none())) {
            String playerId = deviceLogSessionId.getStringId();
            builder.format.setString("log-session-id", playerId);
        }
    }
}
