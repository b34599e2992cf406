/*
 * Describes how a thumbnail sprite image is divided: the resolution of a single tile and how many
 * tiles run across and down. ThumbnailCreator divides a segment's duration by the tile count and
 * multiplies this resolution by column and row to find a tile's pixel offset.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.core.media.Resolution;

import unnamed.CurrentUserKt;

public final class ThumbnailTileData {

    /**
     * Size of one tile, not of the whole image: a 5 by 2 grid of 160 by 90 tiles makes an image
     * 800 by 180 pixels.
     */
    private final Resolution resolution;

    private final int numberHorizontalTiles;

    private final int numberVerticalTiles;

    public ThumbnailTileData(Resolution resolution, int numberHorizontalTiles, int numberVerticalTiles) {
        this.resolution = resolution;
        this.numberHorizontalTiles = numberHorizontalTiles;
        this.numberVerticalTiles = numberVerticalTiles;
    }

    public final int getHorizontalTiles() {
        return numberHorizontalTiles;
    }

    public final int getVerticalTiles() {
        return numberVerticalTiles;
    }

    public final Resolution getResolution() {
        return resolution;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThumbnailTileData)) {
            return false;
        }
        ThumbnailTileData thumbnailTileData = (ThumbnailTileData) obj;
        if (!CurrentUserKt.areEqual(this.resolution, thumbnailTileData.resolution) || this.numberHorizontalTiles != thumbnailTileData.numberHorizontalTiles || this.numberVerticalTiles != thumbnailTileData.numberVerticalTiles) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields with the 31 multiplier in declaration order, consistent with the
        // fields equals compares.
        return (((this.resolution.hashCode() * 31) + this.numberHorizontalTiles) * 31) + this.numberVerticalTiles;
    }

    public String toString() {
        return "ThumbnailTileData(resolution=" + this.resolution + ", numberHorizontalTiles=" + this.numberHorizontalTiles + ", numberVerticalTiles=" + this.numberVerticalTiles + ')';
    }
}
