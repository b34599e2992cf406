/*
 * Decides whether a new cast player state differs from the previous one, looking only at current
 * time and duration.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.casting.PlayerState;

public abstract class PlayerStateUtil {
    private static final boolean compareStates(PlayerState newState, PlayerState previousState) {
        Double currentTime;
        if (previousState != null) {
            currentTime = previousState.getCurrentTime();
        } else {
            currentTime = null;
        }
        double currentTime2 = newState.getCurrentTime();
        // A change is reported unless the previous time is known and equal and the durations
        // match. For example, previous 12.0 and 60.0 against new 12.0 and 60.0 gives false; a new
        // time of 12.5 gives true; a null previous state gives true.
        if (currentTime != null && currentTime.doubleValue() == currentTime2) {
            Double previousDuration = previousState.getDuration();
            Double newDuration = newState.getDuration();
            // Two null durations count as equal, while a null on only one side counts as a change.
            if (previousDuration == null ? newDuration == null
                    : newDuration != null && previousDuration.doubleValue() == newDuration.doubleValue()) {
                return false;
            }
        }
        return true;
    }

    public static final boolean hasStateChanged(PlayerState newState, PlayerState previousState) {
        return compareStates(newState, previousState);
    }
}
