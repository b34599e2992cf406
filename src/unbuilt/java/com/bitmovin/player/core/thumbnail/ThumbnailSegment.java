/*
 * Immutable record of one thumbnail image segment: when it starts, how long it lasts and where its
 * image is found. ThumbnailCreator uses it to place tiles in time.
 */
package com.bitmovin.player.core.thumbnail;

import unnamed.CurrentUserKt;

public final class ThumbnailSegment {

    private final double startTime;

    private final double duration;

    private final String url;

    public ThumbnailSegment(double startTime, double duration, String url) {
        this.startTime = startTime;
        this.duration = duration;
        this.url = url;
    }

    public final double getDuration() {
        return duration;
    }

    public final double getStartTime() {
        return startTime;
    }

    public final String getUrl() {
        return url;
    }

    public int hashCode() {
        long startBits = Double.doubleToLongBits(this.startTime);
        long durationBits = Double.doubleToLongBits(this.duration);
        // Folds each double's bit pattern the way Double.hashCode does, then combines the parts
        // with the URL using the usual 31 multiplier.
        return (((int) (startBits ^ (startBits >>> 32)) * 31 + (int) (durationBits ^ (durationBits >>> 32))) * 31) + this.url.hashCode();
    }

    public String toString() {
        return "ThumbnailSegmentData(startTime=" + this.startTime + ", duration=" + this.duration + ", url=" + this.url + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThumbnailSegment)) {
            return false;
        }
        ThumbnailSegment thumbnailSegment = (ThumbnailSegment) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the bit-pattern hash.
        if (Double.compare(this.startTime, thumbnailSegment.startTime) != 0 || Double.compare(this.duration, thumbnailSegment.duration) != 0 || !CurrentUserKt.areEqual(this.url, thumbnailSegment.url)) {
            return false;
        }
        return true;
    }
}
