/*
 * Groups thumbnails into tracks of two kinds: an adaptive track tagged with the resolution of its
 * images, and a single-quality track with no resolution. ThumbnailUtils chooses among adaptive
 * tracks by that resolution and otherwise falls back to the first track in the list. It then
 * binary-searches the chosen track's thumbnails by time.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.core.media.Resolution;

import java.util.List;

import unnamed.CurrentUserKt;
import unnamed.DefaultConstructorMarker;

public abstract class ThumbnailTrack {

    public static final class AdaptiveThumbnailTrack extends ThumbnailTrack {

        private final List thumbnails;

        /**
         * Compared with the requested resolution when ThumbnailUtils chooses the closest track. A
         * single-quality track has no such field, so it is chosen only when no adaptive track
         * exists and it is first in the list.
         */
        private final Resolution resolution;

        public AdaptiveThumbnailTrack(List thumbnails, Resolution resolution) {
            super(null);
            this.thumbnails = thumbnails;
            this.resolution = resolution;
        }

        @Override
        public List getThumbnails() {
            return thumbnails;
        }

        public final Resolution getResolution() {
            return resolution;
        }

        public int hashCode() {
            return (thumbnails.hashCode() * 31) + resolution.hashCode();
        }

        @Override
        public String toString() {
            return "AdaptiveThumbnailTrack(thumbnails=" + thumbnails + ", resolution=" + resolution + ')';
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AdaptiveThumbnailTrack)) {
                return false;
            }
            AdaptiveThumbnailTrack adaptiveThumbnailTrack = (AdaptiveThumbnailTrack) obj;
            if (CurrentUserKt.areEqual(thumbnails, adaptiveThumbnailTrack.thumbnails) && CurrentUserKt.areEqual(resolution, adaptiveThumbnailTrack.resolution)) {
                return true;
            }
            return false;
        }
    }

    public static final class SingleQualityThumbnailTrack extends ThumbnailTrack {

        private final List thumbnails;

        public SingleQualityThumbnailTrack(List thumbnails) {
            super(null);
            this.thumbnails = thumbnails;
        }

        @Override
        public List getThumbnails() {
            return thumbnails;
        }

        public int hashCode() {
            return thumbnails.hashCode();
        }

        @Override
        public String toString() {
            return "SingleQualityThumbnailTrack(thumbnails=" + thumbnails + ')';
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SingleQualityThumbnailTrack)) {
                return false;
            }
            if (CurrentUserKt.areEqual(thumbnails, ((SingleQualityThumbnailTrack) obj).thumbnails)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Variants pass null; the marker only selects this overload.
     */
    public ThumbnailTrack(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * findThumbnail binary-searches this list, so the thumbnails should be ordered by start time,
     * each range following the one before it.
     */
    public abstract List getThumbnails();

    private ThumbnailTrack() {
    }
}
