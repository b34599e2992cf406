/*
 * Immutable record for one playlist segment: start time and duration in seconds, a gap flag, its
 * URI and an optional tile grid. ThumbnailParser.getThumbnails reads it. A gap yields no
 * thumbnails. A set tile yields one thumbnail per cell. Otherwise one thumbnail spans the whole
 * segment.
 */
package com.bitmovin.player.core.playlist;

import unnamed.nc6;
import unnamed.tq3;

final class Segment {
    private final double duration;
    private final boolean isGap;
    private final double startTime;
    /**
     * Null when the segment is a single image rather than a grid. Both equals and hashCode accept
     * a null tile.
     */
    private final ImageTile tile;
    private final String uri;

    public Segment(double startTime, double duration, boolean isGap, String uri, ImageTile tile) {
        this.startTime = startTime;
        this.duration = duration;
        this.isGap = isGap;
        this.uri = uri;
        this.tile = tile;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Segment)) {
            return false;
        }
        Segment segment = (Segment) obj;
        return Double.compare(this.startTime, segment.startTime) == 0 && Double.compare(this.duration, segment.duration) == 0 && this.isGap == segment.isGap && tq3.h(this.uri, segment.uri) && tq3.h(this.tile, segment.tile);
    }

    public final double getDuration() {
        return this.duration;
    }

    public final double getStartTime() {
        return this.startTime;
    }

    public final ImageTile getTile() {
        return this.tile;
    }

    public final String getUri() {
        return this.uri;
    }

    /**
     * Combines start, duration, gap flag, uri and tile. True and false hash as 1231 and 1237, the
     * values Boolean.hashCode uses, and a null tile adds 0.
     */
    public int hashCode() {
        long startTimeBits = Double.doubleToLongBits(this.startTime);
        int i = ((int) (startTimeBits ^ (startTimeBits >>> 32))) * 31;
        long durationBits = Double.doubleToLongBits(this.duration);
        int hash = nc6.l(this.uri, (((i + ((int) (durationBits ^ (durationBits >>> 32)))) * 31) + (this.isGap ? 1231 : 1237)) * 31, 31);
        ImageTile imageTile = this.tile;
        return hash + (imageTile == null ? 0 : imageTile.hashCode());
    }

    public final boolean isGap() {
        return this.isGap;
    }

    public String toString() {
        return "Segment(startTime=" + this.startTime + ", duration=" + this.duration + ", isGap=" + this.isGap + ", uri=" + this.uri + ", tile=" + this.tile + ')';
    }
}
