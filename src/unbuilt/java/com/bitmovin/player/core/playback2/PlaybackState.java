/*
 * Enumerates the playback states; PlaybackStateChecker treats Play, Playing and Stalled as active.
 */
package com.bitmovin.player.core.playback2;

import unnamed.EnumEntries;
import unnamed.MessageFormatter;

public enum PlaybackState {
    Initial,
    Paused,
    Play,
    Stalled,
    Playing,
    Finished;
    private static final EnumEntries entries = MessageFormatter.enumEntries(values());
}
