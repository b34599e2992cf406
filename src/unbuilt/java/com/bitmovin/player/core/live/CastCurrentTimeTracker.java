/*
 * Keeps the most recent current time reported by a Cast remote player. The constructor subscribes
 * a PlayerStateListener for PlayerState events, and each event overwrites currentTime. dispose
 * unsubscribes through a PlayerStateUnsubscriber built with the same receiver, method name and
 * signature.
 */
package com.bitmovin.player.core.live;

import com.bitmovin.player.core.cast.CastRemotePlayer;
import com.bitmovin.player.event.PrivateCastEvent;

import unnamed.Reflection;

public final class CastCurrentTimeTracker implements PlaybackTimeOffsets {
    private final CastRemotePlayer eventBus;
    /**
     * Stays 0.0 until the first PlayerState event arrives.
     */
    private double currentTime;

    public CastCurrentTimeTracker(CastRemotePlayer eventBus) {
        this.eventBus = eventBus;
        this.eventBus.subscribe(Reflection.factory.getOrCreateKotlinClass(PrivateCastEvent.PlayerState.class), new PlayerStateListener(this));
    }

    private final void updateCurrentTime(PrivateCastEvent.PlayerState playerState) {
        this.currentTime = playerState.getPlayerState().getCurrentTime();
    }

    @Override
    public void dispose() {
        this.eventBus.unsubscribe(new PlayerStateUnsubscriber(this));
    }

    @Override
    public double getCurrentTime() {
        return this.currentTime;
    }

    @Override
    public double getSeekableStart() {
        // Both seekable bounds are fixed at 0.0, whatever events arrive.
        return 0.0d;
    }

    @Override
    public double getSeekableEnd() {
        return 0.0d;
    }

    /**
     * Static bridge that lets the listener classes in this package reach the private
     * updateCurrentTime.
     */
    public static final void onPlayerState$updateCurrentTime(CastCurrentTimeTracker tracker, PrivateCastEvent.PlayerState playerState) {
        tracker.updateCurrentTime(playerState);
    }
}
