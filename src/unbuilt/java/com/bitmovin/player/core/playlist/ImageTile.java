/*
 * Immutable description of a thumbnail tile grid: the pixel size of one tile, a two-part layout,
 * and the seconds each tile covers. ThumbnailParser builds it from a tile tag, then walks the
 * layout to emit one thumbnail per cell.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.core.media.Resolution;

import unnamed.nc6;
import unnamed.qr5;
import unnamed.tq3;

final class ImageTile {
    /**
     * Seconds of media per tile. createThumbnailList advances each cell's start time by this
     * amount.
     */
    private final double duration;
    private final qr5 layout;
    private final Resolution resolution;

    public ImageTile(Resolution resolution, qr5 layout, double d) {
        this.resolution = resolution;
        this.layout = layout;
        this.duration = d;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageTile)) {
            return false;
        }
        ImageTile imageTile = (ImageTile) obj;
        // Durations are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // This matches the bit-based hashCode.
        return tq3.h(this.resolution, imageTile.resolution) && tq3.h(this.layout, imageTile.layout) && Double.compare(this.duration, imageTile.duration) == 0;
    }

    public final double getDuration() {
        return this.duration;
    }

    public final qr5 getLayout() {
        return this.layout;
    }

    public final Resolution getResolution() {
        return this.resolution;
    }

    public int hashCode() {
        int hash = (this.layout.hashCode() + (this.resolution.hashCode() * 31)) * 31;
        long durationBits = Double.doubleToLongBits(this.duration);
        return hash + ((int) (durationBits ^ (durationBits >>> 32)));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ImageTile(resolution=");
        sb.append(this.resolution);
        sb.append(", layout=");
        sb.append(this.layout);
        sb.append(", duration=");
        return nc6.s(sb, this.duration, ')');
    }
}
