/*
 * Mutable holder for a segment's duration, gap flag and optional tile, which the setters can
 * change after construction. Unlike Segment, it carries no start time or URI.
 */
package com.bitmovin.player.core.playlist;

import unnamed.al1;
import unnamed.tq3;

final class SegmentData {
    private double duration;
    private boolean isGap;
    private ImageTile tile;

    public SegmentData(double d, boolean z, ImageTile imageTile) {
        this.duration = d;
        this.isGap = z;
        this.tile = imageTile;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SegmentData)) {
            return false;
        }
        SegmentData segmentData = (SegmentData) obj;
        // Equality and hashCode depend on the mutable fields. An instance changed while stored in
        // a hash-based collection will no longer be found under its old hash.
        return Double.compare(this.duration, segmentData.duration) == 0 && this.isGap == segmentData.isGap && tq3.h(this.tile, segmentData.tile);
    }

    public final double getDuration() {
        return this.duration;
    }

    public final ImageTile getTile() {
        return this.tile;
    }

    public int hashCode() {
        long durationBits = Double.doubleToLongBits(this.duration);
        // 1231 and 1237 are the values Boolean uses for true and false; a null tile adds 0.
        int i = ((((int) (durationBits ^ (durationBits >>> 32))) * 31) + (this.isGap ? 1231 : 1237)) * 31;
        ImageTile imageTile = this.tile;
        return i + (imageTile == null ? 0 : imageTile.hashCode());
    }

    public final boolean isGap() {
        return this.isGap;
    }

    public final void setDuration(double d) {
        this.duration = d;
    }

    public final void setGap(boolean z) {
        this.isGap = z;
    }

    public final void setTile(ImageTile imageTile) {
        this.tile = imageTile;
    }

    public String toString() {
        return "SegmentData(duration=" + this.duration + ", isGap=" + this.isGap + ", tile=" + this.tile + ')';
    }

    // Bits set in mask select the default value for the matching argument
    public SegmentData(double d, boolean z, ImageTile imageTile, int mask, al1 marker) {
        // Example: mask 5 sets bits 1 and 4, giving duration 0.0 and a null tile while keeping z.
        // The marker argument is not read.
        this((mask & 1) != 0 ? 0.0d : d, (mask & 2) != 0 ? false : z, (mask & 4) != 0 ? null : imageTile);
    }
}
