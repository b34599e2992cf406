/*
 * Skip button: mode 0 seeks forward by offsetMs and any other mode seeks back. Nothing happens
 * unless the player has a callback that is prepared.
 */
package unnamed;

import android.view.View;

public final class SeekClickListener implements View.OnClickListener {
  public final int mode;
  public final long offsetMs;
  public final PlayerController player;

  public SeekClickListener(PlayerController player, long offsetMs, int mode) {
    this.mode = mode;
    this.offsetMs = offsetMs;
    this.player = player;
  }

  @Override
  public final void onClick(View view) {
    int mode = this.mode;
    PlayerController player = this.player;
    long offsetMs = this.offsetMs;
    switch (mode) {
      case 0:
        {
          PlayerCallback cb = player.getCallback();
          if (cb == null || !cb.isPrepared()) return;
          // A non-seekable callback is moved by the raw offset with no clamp.
          if (!cb.isSeekable()) {
            cb.seekTo(cb.getPosition() + offsetMs);
            return;
          } else {
            long target = cb.getPosition() + offsetMs;
            PlaybackClock clock = player.clock;
            // Forward seeks are capped at the clock position plus the window duration: position
            // 10000, offset 5000, clock 0 and window 12000 give min(15000, 12000) = 12000.
            cb.seekTo(Math.min(target, clock.getPosition() + clock.getWindowDuration()));
            return;
          }
        }
      default:
        {
          PlayerCallback cb = player.getCallback();
          if (cb == null || !cb.isPrepared()) return;
          if (!cb.isSeekable()) {
            cb.seekTo(cb.getPosition() - offsetMs);
            return;
          } else {
            long target = cb.getPosition() - offsetMs;
            PlaybackClock clock = player.clock;
            // Backward seeks are floored at the clock's start position plus the window duration.
            cb.seekTo(Math.max(target, clock.getStartPosition() + clock.getWindowDuration()));
            return;
          }
        }
    }
  }
}
