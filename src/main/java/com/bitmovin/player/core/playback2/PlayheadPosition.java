/*
 * Immutable value pairing a source id with a double playhead position, with value-based equality,
 * hashing and a readable string form.
 */
package com.bitmovin.player.core.playback2;

import unnamed.CurrentUserKt;

public final class PlayheadPosition {
    private final String sourceId;
    private final double position;

    public PlayheadPosition(String sourceId, double position) {
        this.sourceId = sourceId;
        this.position = position;
    }

    public final double getPosition() {
        return this.position;
    }

    public final String getSourceId() {
        return this.sourceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayheadPosition)) {
            return false;
        }
        PlayheadPosition pPos = (PlayheadPosition) other;
        if (!CurrentUserKt.equalsOrBothNull(this.sourceId, pPos.sourceId)) {
            return false;
        }
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with the bit-based hash below.
        if (Double.compare(this.position, pPos.position) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.sourceId.hashCode();
        // Folds the 64-bit pattern into 32 bits by XORing its high and low halves, then combines
        // it with the source id hash using the usual 31 multiplier.
        long bits = Double.doubleToLongBits(this.position);
        return (result * 31) + ((int) (bits ^ (bits >>> 32)));
    }

    @Override
    public String toString() {
        return "PlayheadPosition(sourceId=" + this.sourceId + ", position=" + this.position + ')';
    }
}
