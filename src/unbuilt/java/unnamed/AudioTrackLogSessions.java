/*
 * Sets a player's log session id on an AudioTrack, skipping the placeholder none id. A null holder
 * throws before anything is set.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

public abstract class AudioTrackLogSessions {
  public static void applyLogSessionId(AudioTrack audioTrack, PlayerSession sources) {
    SessionIdHolder holder = sources.holder;
    holder.getClass();
    LogSessionId sessionId = holder.logSessionId;
    if (!sessionId.equals(LogSessions.none())) {
      audioTrack.setLogSessionId(sessionId);
    }
  }
}
