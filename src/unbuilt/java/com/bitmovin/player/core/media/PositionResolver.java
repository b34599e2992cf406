/*
 * Resolves a position: the explicit value plus the clock's offset, or the clock's current time
 * when the value is null.
 */
package com.bitmovin.player.core.media;

public abstract class PositionResolver {
    public static final long resolvePosition(PlaybackClock playbackClock, Long l) {
        return l != null ? l.longValue() + playbackClock.getOffset() : playbackClock.getCurrentTime();
    }
}
