/*
 * Single-method check on a group, a track index and a support value.
 */
package com.bitmovin.player.core.period;

import unnamed.w18;

public interface TrackSelector {
    boolean isSupported(w18 group, int trackIndex, int support);
}
