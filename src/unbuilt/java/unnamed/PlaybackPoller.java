/*
 * Runs on a tracker's handler. Kind 0 polls while the player plays, reporting progress and
 * reposting itself after pollInterval. Once playback stops, it sends an ended or paused event with
 * the current position in milliseconds and stops reposting. Any other kind reports progress and
 * reposts with a growing delay.
 */
package unnamed;

import com.bitmovin.player.api.Player;

import java.util.HashMap;

public final class PlaybackPoller implements Runnable {
    public final int kind;
    public final PlaybackTracker owner;

    public PlaybackPoller(PlaybackTracker tracker, int kind) {
        this.kind = kind;
        this.owner = tracker;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        PlaybackTracker tracker = this.owner;
        switch (kind) {
            case 0: {
                PlayerHolder holder = tracker.holder;
                if (((Player) holder.player).isPlaying()) {
                    PlaybackTracker.reportProgress(tracker);
                    tracker.handler.postDelayed(this, tracker.pollInterval);
                } else {
                    LazyField config = PlaybackDefaults.config;
                    Player player = (Player) holder.player;
                    HashMap cache = TimeConversions.cache;
                    long position = TimeConversions.toMillis(player.getCurrentTime());
                    if (tracker.reachedEnd) {
                        tracker.sendEvent(PlaybackEvent.ended, position);
                    } else {
                        tracker.sendEvent(PlaybackEvent.paused, position);
                    }
                }
                return;
            }
            default: {
                PlaybackTracker.reportProgress(tracker);
                // backoffStep is raised and capped at 4 before it indexes backoffDelays, so that
                // array needs at least five entries. For example, once step 4 is reached, every
                // later run reuses delay index 4.
                int step = tracker.backoffStep = Math.min(tracker.backoffStep + 1, 4);
                tracker.handler.postDelayed(this, PlaybackTracker.backoffDelays[step].intValue());
                return;
            }
        }
    }
}
