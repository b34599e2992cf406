/*
 * Computes, in seconds, the start and end of the video buffer (getStartOffset, getEndOffset) and
 * of the audio buffer (getRangeStart, getRangeEnd) for one period. Each method takes a raw
 * microsecond position from the current BufferAwareLoader. On multi-period timelines, and for the
 * end methods when there is no loader, it uses the ExoPlayerInfo buffered position instead. The
 * value then goes through toPositionOrNull, which maps the sentinel values. Loader positions are
 * shifted by applyOffset, and the result is converted to seconds. A null result means the position
 * is unknown. On multi-period timelines the start methods return null outright, while the end
 * methods fall back to the info.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.actions.SourceFlowKt;
import com.bitmovin.player.core.source.BufferAwareLoader;
import com.bitmovin.player.core.source.CompositeLoaderFactory;
import com.bitmovin.player.core.media.TimeConverter;
import com.bitmovin.player.core.media.ValueComparator;

import kotlin.jvm.internal.Intrinsics;

import unnamed.CurrentUserKt;

public final class BufferRangeCalculator implements RangeCalculator {
    /**
     * The only period for which the info's buffered position is used; the fallbacks yield null
     * when any other period id is asked for.
     */
    private final String periodId;
    private final MediaEventSource timeline;
    private final CompositeLoaderFactory windowProvider;

    public BufferRangeCalculator(
            final String periodId,
            final MediaEventSource timeline,
            final CompositeLoaderFactory windowProvider) {
        Intrinsics.checkNotNullParameter(periodId, "periodId");
        Intrinsics.checkNotNullParameter(timeline, "timeline");
        Intrinsics.checkNotNullParameter(windowProvider, "windowProvider");
        this.periodId = periodId;
        this.timeline = timeline;
        this.windowProvider = windowProvider;
    }

    /**
     * Multi-period fallback: the buffered position is offset by the window start before
     * conversion, and applyOffset is never applied to it. For example, buffered 4000 with window
     * start 1000 becomes millisToMicros(5000).
     */
    private final Long resolveStart(String periodId, ExoPlayerInfo exoPlayerInfo) {
        long position;
        if (CurrentUserKt.areEqual(periodId, this.periodId)) {
            long windowStartTime = exoPlayerInfo.getWindowStartTime();
            position = TimeConverter.millisToMicros(exoPlayerInfo.getBufferedPosition() + windowStartTime);
        } else {
            // A non-matching period takes the sentinel, which toPositionOrNull turns into null.
            position = -9223372036854775807L;
        }
        return this.toPositionOrNull(position);
    }

    /**
     * Single-period fallback when no loader exists: it uses the buffered position alone, without
     * the window start.
     */
    private final Long resolveStartFromPeriod(String periodId, ExoPlayerInfo exoPlayerInfo) {
        return this.toPositionOrNull(
                CurrentUserKt.areEqual(periodId, this.periodId)
                        ? TimeConverter.millisToMicros(
                                exoPlayerInfo.getBufferedPosition())
                        : -9223372036854775807L);
    }

    @Override
    public Double getStartOffset(String periodId, ExoPlayerInfo exoPlayerInfo) {
        Intrinsics.checkNotNullParameter(periodId, "periodId");
        Intrinsics.checkNotNullParameter(exoPlayerInfo, "exoPlayerInfo");
        // Multi-period timelines have no start from the loader here, so the start stays unknown.
        if (exoPlayerInfo.isMultiPeriodFlag()) {
            return null;
        } else {
            Long startUs;
            BufferAwareLoader currentPeriod = this.getPeriodInfo();
            Long bufferStartUs;
            if (currentPeriod != null) {
                // A loader value passes through toPositionOrNull before applyOffset, so a sentinel
                // result is never shifted.
                bufferStartUs = this.toPositionOrNull(currentPeriod.getVideoBufferStartPositionUs());
            } else {
                bufferStartUs = null;
            }

            if (bufferStartUs != null) {
                long l = bufferStartUs;
                startUs = this.applyOffset(l, exoPlayerInfo);
            } else {
                startUs = null;
            }

            Double startSec;
            if (startUs != null) {
                long l = startUs;
                startSec = ValueComparator.microsToSeconds(l);
            } else {
                startSec = null;
            }

            return startSec;
        }
    }

    @Override
    public Double getEndOffset(String periodId, ExoPlayerInfo exoPlayerInfo) {
        Intrinsics.checkNotNullParameter(periodId, "periodId");
        Intrinsics.checkNotNullParameter(exoPlayerInfo, "exoPlayerInfo");
        BufferAwareLoader currentPeriod = this.getPeriodInfo();
        Long result;
        // The order of checks matters: the multi-period case wins even when a loader exists, and
        // the loader path runs only for single-period timelines.
        if (exoPlayerInfo.isMultiPeriodFlag()) {
            result = this.resolveStart(periodId, exoPlayerInfo);
        } else if (currentPeriod == null) {
            result = this.resolveStartFromPeriod(periodId, exoPlayerInfo);
        } else {
            // The end of the video range comes from the video buffered position. The audio
            // counterpart in getRangeEnd differs only in this call.
            Long vBufferedUs = this.toPositionOrNull(currentPeriod.getVideoBufferedPositionUs());
            if (vBufferedUs != null) {
                result = this.applyOffset(vBufferedUs, exoPlayerInfo);
            } else {
                result = null;
            }
        }

        Double endSec;
        if (result != null) {
            endSec = ValueComparator.microsToSeconds(result);
        } else {
            endSec = null;
        }

        return endSec;
    }

    @Override
    public Double getRangeEnd(String periodId, ExoPlayerInfo exoPlayerInfo) {
        Intrinsics.checkNotNullParameter(periodId, "periodId");
        Intrinsics.checkNotNullParameter(exoPlayerInfo, "exoPlayerInfo");
        BufferAwareLoader currentPeriod = this.getPeriodInfo();
        Long result;
        if (exoPlayerInfo.isMultiPeriodFlag()) {
            result = this.resolveStart(periodId, exoPlayerInfo);
        } else if (currentPeriod == null) {
            result = this.resolveStartFromPeriod(periodId, exoPlayerInfo);
        } else {
            // Same branching as getEndOffset, but it reads the audio buffered position.
            Long aBufferedUs =
                    this.toPositionOrNull(currentPeriod.getAudioBufferedPositionUs());
            if (aBufferedUs != null) {
                result = this.applyOffset(aBufferedUs, exoPlayerInfo);
            } else {
                result = null;
            }
        }

        Double endSec;
        if (result != null) {
            endSec = ValueComparator.microsToSeconds(result);
        } else {
            endSec = null;
        }

        return endSec;
    }

    @Override
    public Double getRangeStart(String periodId, ExoPlayerInfo exoPlayerInfo) {
        Intrinsics.checkNotNullParameter(periodId, "periodId");
        Intrinsics.checkNotNullParameter(exoPlayerInfo, "exoPlayerInfo");
        if (exoPlayerInfo.isMultiPeriodFlag()) {
            return null;
        } else {
            Long startUs;
            BufferAwareLoader currentPeriod = this.getPeriodInfo();
            Long bufferStartUs;
            if (currentPeriod != null) {
                // Same steps as getStartOffset, but it reads the audio buffer start position.
                bufferStartUs = this.toPositionOrNull(currentPeriod.getAudioBufferStartPositionUs());
            } else {
                bufferStartUs = null;
            }

            if (bufferStartUs != null) {
                long l = bufferStartUs;
                startUs = this.applyOffset(l, exoPlayerInfo);
            } else {
                startUs = null;
            }

            Double startSec;
            if (startUs != null) {
                long l = startUs;
                startSec = ValueComparator.microsToSeconds(l);
            } else {
                startSec = null;
            }

            return startSec;
        }
    }

    private final BufferAwareLoader getPeriodInfo() {
        // Fetched fresh on every call, so each query reflects the loader that is current at that
        // moment.
        return this.windowProvider.getLoader();
    }

    // For DASH live streams positions are shifted by the period and window offsets
    private final long applyOffset(long position, ExoPlayerInfo exoPlayerInfo) {
        // Positions that are not DASH live pass through unchanged. For example, for live with
        // position 2000000, period position 500 and window start 1000, the result is 2000000 +
        // millisToMicros(500) + millisToMicros(1000).
        if (!exoPlayerInfo.isDashLiveStreamFlag()) {
            return position;
        } else {
            long posInWindow = exoPlayerInfo.getPeriodPositionInWindow();
            long currentWindowTime = TimeConverter.millisToMicros(posInWindow);
            return position + currentWindowTime
                    + TimeConverter.millisToMicros(exoPlayerInfo.getWindowStartTime());
        }
    }

    // Long.MIN_VALUE is resolved through the timeline's time offset; the unset time yields null
    private final Long toPositionOrNull(long position) {
        Long result;
        if (position == Long.MIN_VALUE) {
            // The timeline state is read at call time. If the source info carries no time offset,
            // the position stays unknown.
            Double timeOffset = SourceFlowKt.getTimeOffset(this.timeline.getSourceInfo());
            if (timeOffset != null) {
                result = TimeConverter.secondsToMicros(timeOffset.doubleValue());
            } else {
                result = null;
            }
        } else if (position == -9223372036854775807L) {
            result = null;
        } else {
            // Any other value, including other negative numbers, is returned as is.
            result = position;
        }

        return result;
    }
}
