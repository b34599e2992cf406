/*
 * Maps a playback position to the tile of a segment's sprite image that covers it and returns a
 * Thumbnail with that tile's time range and pixel rectangle.
 */
package com.bitmovin.player.core.thumbnail;

import android.net.Uri;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.media.Resolution;

public final class ThumbnailCreator implements ThumbnailCalculator {

    // A segment image is a grid of tiles, each covering an equal slice of the segment's duration.
    @Override
    public Thumbnail createThumbnail(double d, ThumbnailTileData thumbnailTileData, ThumbnailSegment segment) {
        double duration = segment.getDuration() / (thumbnailTileData.getVerticalTiles() * thumbnailTileData.getHorizontalTiles());
        // Example: a segment starting at 100 and lasting 60, with 5 by 2 tiles, gives 6 per tile.
        // Position 117 gives (117 - 100) / 6 = 2.83, truncated to index 2, so the tile spans 112
        // to 118.
        int index = (int) ((d - segment.getStartTime()) / duration);
        double start = segment.getStartTime() + (index * duration);
        double end = segment.getStartTime() + ((index + 1) * duration);
        // Tiles run left to right and then top to bottom. Index 2 with 5 columns is column 2, row
        // 0, so a 160 by 90 tile sits at x 320, y 0.
        int column = index % thumbnailTileData.getHorizontalTiles();
        Resolution resolution = thumbnailTileData.getResolution();
        int x = resolution.getWidth() * column;
        int row = index / thumbnailTileData.getHorizontalTiles();
        Resolution rowResolution = thumbnailTileData.getResolution();
        int y = rowResolution.getHeight() * row;
        Resolution widthResolution = thumbnailTileData.getResolution();
        int width = widthResolution.getWidth();
        Resolution heightResolution = thumbnailTileData.getResolution();
        int height = heightResolution.getHeight();
        Uri uri = Uri.parse(segment.getUrl());
        return new Thumbnail(start, end, x, y, width, height, uri, segment.getUrl());
    }
}
