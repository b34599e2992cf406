/*
 * Value pairing a w18 track group with a track index, with equality and hashing over both parts.
 */
package com.bitmovin.player.core.selection;

import unnamed.n81;
import unnamed.tq3;
import unnamed.w18;

final class TrackIdentifier {
    private final w18 trackGroup;
    private final int trackIndex;

    public TrackIdentifier(w18 trackGroup, int trackIndex) {
        // A null group is rejected with NullPointerException; the index is not range-checked.
        trackGroup.getClass();
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
    }

    public final w18 getTrackGroup() {
        return this.trackGroup;
    }

    public final int getTrackIndex() {
        return this.trackIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackIdentifier)) {
            return false;
        }
        TrackIdentifier trackIdentifier = (TrackIdentifier) other;
        // Groups are compared with tq3.h and indices by value.
        return tq3.h(this.trackGroup, trackIdentifier.trackGroup) && this.trackIndex == trackIdentifier.trackIndex;
    }

    @Override
    public int hashCode() {
        // Combines as 31 times the group's hash plus the index; a group hash of 7 with index 2
        // gives 219.
        return (this.trackGroup.hashCode() * 31) + this.trackIndex;
    }

    @Override
    public String toString() {
        return n81.s(new StringBuilder("TrackIdentifier(trackGroup=").append(this.trackGroup).append(", trackIndex="), this.trackIndex, ')');
    }
}
