/*
 * Finds the image thumbnail for a playback time in one period of a DASH manifest and wraps it in a
 * DashThumbnailResult. loadThumbnail checks the period index, takes the first adaptation set of
 * type 4, keeps its image Representations and verifies that the time lies inside the period. It
 * then derives each representation's tile size from its format size and the grid given by
 * DashThumbnailUtils.getTileSize, and picks the size closest to the preferred resolution. Finally
 * it finds the segment covering the time, resolves its URL with the caller's resolveBaseUrl, and
 * hands the timing, tile and URL data to the ThumbnailGenerator. Bad input returns Failure with a
 * message.
 */
package com.bitmovin.player.core.dashthumbnail;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.media.Resolution;
import com.bitmovin.player.core.media.ResolutionDistance;
import com.bitmovin.player.core.media.TimeConverter;
import com.bitmovin.player.core.media.ValueComparator;
import com.bitmovin.player.core.thumbnail.ThumbnailGenerator;
import com.bitmovin.player.core.thumbnail.ThumbnailSegment;
import com.bitmovin.player.core.thumbnail.ThumbnailTileData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AdaptationSet;
import unnamed.BaseUrls;
import unnamed.CollectionUtils;
import unnamed.Consumer2;
import unnamed.DashManifest;
import unnamed.MimeTypes;
import unnamed.Period;
import unnamed.Position;
import unnamed.Representation;
import unnamed.RepresentationBase;
import unnamed.SegmentUrl;
import unnamed.StateFlowFactory;

public final class DashImageThumbnailLoader {

    private final ThumbnailGenerator source;

    public DashImageThumbnailLoader(final ThumbnailGenerator source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

    public final DashThumbnailResult loadThumbnail(
            double time,
            Resolution preferredResolution,
            DashManifest manifest,
            int periodIndex,
            Consumer2 resolveBaseUrl) {
        Intrinsics.checkNotNullParameter(
                preferredResolution, "preferredResolution");
        Intrinsics.checkNotNullParameter(manifest, "manifest");
        Intrinsics.checkNotNullParameter(resolveBaseUrl, "resolveBaseUrl");
        List<Period> periods = manifest.periods;
        // Checked before getPeriod, so an index outside 0..size-1 never reaches it. For example,
        // with 2 periods, index 2 or -1 both give this Failure.
        if (periodIndex < 0 || periodIndex >= periods.size()) {
            DashThumbnailResult.Failure invalidPeriodFailure =
                    new DashThumbnailResult.Failure(
                            "Unable to retrieve DASH image adaptation thumbnail: Invalid period index.");
            return invalidPeriodFailure;
        }
        Period period = manifest.getPeriod(periodIndex);
        Intrinsics.checkNotNullExpressionValue(period, "manifest.getPeriod(periodIndex)");
        List<AdaptationSet> adaptations = period.adaptationSets;
        Intrinsics.checkNotNullExpressionValue(
                adaptations, "period.adaptationSets");

        // The image adaptation set is the first one of type 4
        AdaptationSet imageAdaptation = null;
        Iterator adaptationIterator = adaptations.iterator();
        while (adaptationIterator.hasNext()) {
            AdaptationSet adaptation = (AdaptationSet) adaptationIterator.next();
            if (adaptation.type == 4) {
                imageAdaptation = adaptation;
                break;
            }
        }
        // A period without an image adaptation set is not treated as an error: the caller gets
        // Success holding a null thumbnail, which is distinct from Failure.
        if (imageAdaptation == null) {
            return new DashThumbnailResult.Success(null);
        }
        List<RepresentationBase> representations =
                imageAdaptation.representations;
        Intrinsics.checkNotNullExpressionValue(
                representations, "imageAdaptation.representations");
        List<Representation> segmentedRepresentations = new ArrayList<>();
        // Only concrete Representation entries are kept, because the segment lookups below
        // (getSegmentNum, getTimeUs, getSegmentUrl) are called on Representation.
        for (Object element : representations) {
            if (element instanceof Representation) {
                segmentedRepresentations.add((Representation) element);
            }
        }
        List<Representation> imageRepresentations = new ArrayList<>();
        for (Representation candidate : segmentedRepresentations) {
            String mimeType = candidate.format.mimeType;
            // If no image representation remains, the selection below finds no candidate and the
            // method returns the no-valid-representation Failure. The period range check still
            // runs first.
            if (MimeTypes.isImage(mimeType)) {
                imageRepresentations.add(candidate);
            }
        }
        // The same duration serves the period range check and the segment lookup.
        long durationUs = manifest.getPeriodDurationUs(periodIndex);

        long availabilityStartTime = manifest.availabilityStartTimeMs;
        Long startTime = availabilityStartTime;
        // When the manifest has no availability start (the sentinel), the manifest contributes 0
        // seconds, and the period start then comes from period.startMs alone.
        if (availabilityStartTime == -9223372036854775807L) {
            startTime = null;
        }
        double manifestStartTimeSec =
                startTime != null ? TimeConverter.millisToSeconds(startTime.longValue()) : 0.0;
        // Gives the absolute period start in seconds, meaning the period's own start plus the
        // availability start when one is known.
        double periodStartTimeSec =
                TimeConverter.millisToSeconds(period.startMs) + manifestStartTimeSec;
        // time must be on the same scale as periodStartTimeSec, which includes the availability
        // start whenever the manifest has one.
        if (!DashThumbnailUtils.isWithinPeriod(
                time, periodStartTimeSec, durationUs)) {
            DashThumbnailResult.Failure notWithinPeriodFailure =
                    new DashThumbnailResult.Failure(
                            String.format(
                                    "Unable to retrieve DASH image adaptation thumbnail: Requested time %s is not within a period.",
                                    Arrays.copyOf(new Object[] {Double.valueOf(time)}, 1)));
            return notWithinPeriodFailure;
        }
        List<Position> representationsWithResolution =
                new ArrayList<>(CollectionUtils.collectionSizeOrDefault(imageRepresentations, 10));
        Iterator representationIterator = imageRepresentations.iterator();
        while (representationIterator.hasNext()) {
            Representation representation = (Representation) representationIterator.next();
            Position tileSize =
                    DashThumbnailUtils.getTileSize(representation);
            int tileSizeFirst = ((Number) tileSize.first).intValue();
            int tileSizeSecond = ((Number) tileSize.second).intValue();
            // Integer division. For example, a 1280x720 image with a 5x3 grid gives 256x240 tiles,
            // and any remainder is dropped. A grid dimension of 0 throws ArithmeticException here.
            int tileWidth = representation.format.width / tileSizeFirst;
            int tileHeight = representation.format.height / tileSizeSecond;
            Position pair = new Position(
                    new Resolution(tileWidth, tileHeight), representation);
            representationsWithResolution.add(pair);
        }

        // Pick the representation whose tile resolution is closest to the preferred one
        Iterator candidateIterator = representationsWithResolution.iterator();
        Position closestRepresentation;
        if (candidateIterator.hasNext()) {
            closestRepresentation = (Position) candidateIterator.next();
            if (candidateIterator.hasNext()) {
                // Because the comparison is a strict >, the earlier candidate is kept on a tie, so
                // the first equally close representation in manifest order wins. With a single
                // candidate, no distance is computed at all.
                int minDistance = ResolutionDistance.manhattanDistance((Resolution) closestRepresentation.first, preferredResolution);
                do {
                    Position next = (Position) candidateIterator.next();
                    int distance = ResolutionDistance.manhattanDistance((Resolution) next.first, preferredResolution);
                    if (minDistance > distance) {
                        closestRepresentation = next;
                        minDistance = distance;
                    }
                } while (candidateIterator.hasNext());
            }
        } else {
            closestRepresentation = null;
        }

        Position representationInfo = closestRepresentation;
        if (representationInfo == null) {
            DashThumbnailResult.Failure noValidRepresentationFailure =
                    new DashThumbnailResult.Failure(
                            "Unable to retrieve DASH image adaptation thumbnail: No valid representation in image adaptation.");
            return noValidRepresentationFailure;
        }
        Resolution tileSize = (Resolution) representationInfo.first;
        Representation representation =
                (Representation) representationInfo.second;
        // The segment is found from the time relative to the period start, in microseconds. For
        // example, time 75 in a period starting at 60 looks up the offset secondsToMicros(75) -
        // secondsToMicros(60).
        long segmentIndex = representation.getSegmentNum(
                TimeConverter.secondsToMicros(time) - TimeConverter.secondsToMicros(periodStartTimeSec),
                durationUs);
        double thumbnailDuration = ValueComparator.microsToSeconds(
                representation.getDurationUs(segmentIndex, -9223372036854775807L));
        // Adding the period start makes the segment start absolute again, on the same scale as
        // time.
        double thumbnailStartTime = ValueComparator.microsToSeconds(
                representation.getTimeUs(segmentIndex)) + periodStartTimeSec;
        // The grid is read a second time to get the column and row counts for ThumbnailTileData;
        // the per-tile resolution comes from the chosen pair.
        Position tileSize2 = DashThumbnailUtils.getTileSize(representation);
        int tileSizeFirst2 = ((Number) tileSize2.first).intValue();
        int tileSizeSecond2 = ((Number) tileSize2.second).intValue();
        SegmentUrl segmentUrl =
                representation.getSegmentUrl(segmentIndex);
        BaseUrls baseUrls = representation.baseUrls;
        Intrinsics.checkNotNullExpressionValue(baseUrls, "baseUrls");
        // The caller decides which of the representation's base URLs to use, and the segment URL
        // is then resolved against that choice.
        String baseUrl = (String) resolveBaseUrl.invoke(baseUrls);
        String url = segmentUrl.url;
        String segmentUrlString = StateFlowFactory.resolve(baseUrl, url);
        // The requested time is passed first, followed by the tile data and the segment's absolute
        // start, duration and resolved URL.
        Thumbnail dashImageThumbnail =
                this.source.createThumbnail(time, new ThumbnailTileData(tileSize,
                                            tileSizeFirst2, tileSizeSecond2),
                        new ThumbnailSegment(thumbnailStartTime,
                                thumbnailDuration, segmentUrlString));
        return new DashThumbnailResult.Success(dashImageThumbnail);
    }
}
