/*
 * Static helper deciding whether a PlaybackState counts as active.
 */
package com.bitmovin.player.core.playback2;

import unnamed.ArrayUtilsKt;

public abstract class PlaybackStateChecker {

    /**
     * Builds a three-element list on each call; Initial, Paused and Finished yield false.
     */
    public static final boolean isActive(PlaybackState state) {
        return ArrayUtilsKt.listOf(new PlaybackState[]{PlaybackState.Play, PlaybackState.Playing, PlaybackState.Stalled}).contains(state);
    }
}
