/*
 * Finds the thumbnail to show for a position in two steps: choose a track by resolution, then
 * binary-search that track's thumbnails by time. Track choice prefers the adaptive track whose
 * resolution is closest by ResolutionDistance.manhattanDistance and otherwise takes the first
 * track. The time search returns null when the track is null or no thumbnail covers the position.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.media.Resolution;
import com.bitmovin.player.core.media.ResolutionDistance;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ArrayUtilsKt;
import unnamed.CollectionsKt;
import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

public abstract class ThumbnailUtils {

    // Prefers the previous thumbnail while it still covers the position.
    private static final Thumbnail resolveThumbnail(int i, List list, double d) {
        // Example: with thumbnails spanning 0 to 10 and 10 to 20, position 10 lies in both. If the
        // search lands on index 1, the earlier thumbnail at index 0 is returned.
        if (i > 0 && ((Thumbnail) list.get(i - 1)).getEnd() >= d) {
            return (Thumbnail) list.get(i - 1);
        }
        return (Thumbnail) list.get(i);
    }

    private static final Thumbnail findThumbnail(ThumbnailTrack thumbnailTrack, double d) {
        if ((thumbnailTrack == null ? null : thumbnailTrack.getThumbnails()) != null) {
            List thumbnails = thumbnailTrack.getThumbnails();
            // 0 when the thumbnail covers the position, 1 when it lies after it, -1 when before.
            final class ThumbnailComparison extends FunctionLambdaBase implements Consumer2 {

                ThumbnailComparison() {
                    super(1);
                }

                public final Integer invoke(Thumbnail thumbnail) {
                    return thumbnail.getStart() <= d && thumbnail.getEnd() >= d ? 0 : thumbnail.getStart() > d ? 1 : -1;
                }

                @Override
                public Object invoke(Object obj) {
                    return invoke((Thumbnail) obj);
                }
            }
            Consumer2 thumbnailIndexComparator = new ThumbnailComparison();
            // Only a non-negative index is used. Any other result falls through to null, as a null
            // track does.
            int index = ArrayUtilsKt.binarySearch(thumbnails.size(), thumbnailIndexComparator, thumbnails);
            if (index >= 0) {
                return resolveThumbnail(index, thumbnailTrack.getThumbnails(), d);
            }
        }
        return null;
    }

    public static final ThumbnailTrack selectTrack(List list, Resolution resolution) {
        return selectClosestTrack(list, resolution);
    }

    public static final Thumbnail getThumbnailAt(ThumbnailTrack thumbnailTrack, double d) {
        return findThumbnail(thumbnailTrack, d);
    }

    private static final ThumbnailTrack selectClosestTrack(List list, Resolution resolution) {
        Object closest;
        int minDistance;
        ArrayList adaptiveTracks = new ArrayList<>();
        for (Object track : list) {
            if (track instanceof ThumbnailTrack.AdaptiveThumbnailTrack) {
                adaptiveTracks.add(track);
            }
        }
        Iterator iterator = adaptiveTracks.iterator();
        if (!iterator.hasNext()) {
            closest = null;
        } else {
            Object best = iterator.next();
            // A single adaptive track is returned without computing any distance.
            if (iterator.hasNext()) {
                minDistance = ResolutionDistance.manhattanDistance(((ThumbnailTrack.AdaptiveThumbnailTrack) best).getResolution(), resolution);
                do {
                    Object candidate = iterator.next();
                    int distance = ResolutionDistance.manhattanDistance(((ThumbnailTrack.AdaptiveThumbnailTrack) candidate).getResolution(), resolution);
                    // The strict comparison keeps the earlier track on a tie, so list order
                    // decides between equally close resolutions.
                    if (minDistance > distance) {
                        best = candidate;
                        minDistance = distance;
                    }
                } while (iterator.hasNext());
            }
            closest = best;
        }
        ThumbnailTrack.AdaptiveThumbnailTrack adaptiveThumbnailTrack = (ThumbnailTrack.AdaptiveThumbnailTrack) closest;
        if (adaptiveThumbnailTrack != null) {
            return adaptiveThumbnailTrack;
        }
        // Reached only when no adaptive track exists. It returns the first track of another kind,
        // or null for an empty list.
        return (ThumbnailTrack) CollectionsKt.firstOrNull(list);
    }
}
