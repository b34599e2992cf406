/*
 * Immutable value that pairs a duration with a live flag, using value equality over both fields.
 */
package com.bitmovin.player.core.live;

import unnamed.StringFormatter;

final class DurationHolder {
    private final double duration;
    private final boolean isLive;

    public DurationHolder(double duration, boolean isLive) {
        this.duration = duration;
        this.isLive = isLive;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DurationHolder)) {
            return false;
        }
        DurationHolder durationHolder = (DurationHolder) obj;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==. This
        // keeps equals consistent with hashCode, which is built from the raw bits.
        if ((Double.compare(this.duration, durationHolder.duration) != 0) || this.isLive != durationHolder.isLive) {
            return false;
        }
        return true;
    }

    public final double getDuration() {
        return this.duration;
    }

    @Override
    public int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.duration);
        // 1231 and 1237 are the standard Boolean hash values. The duration's 64 bits are folded to
        // 32 the same way Double.hashCode does it, so equal holders hash equally.
        return (this.isLive ? 1231 : 1237) + (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31);
    }

    public final boolean isLive() {
        return this.isLive;
    }

    @Override
    public String toString() {
        return StringFormatter.appendAndBuild(new StringBuilder("DurationHolder(duration=").append(this.duration).append(", isLive="), this.isLive, ')');
    }
}
