/*
 * Adjusts the first window of a timeline. For a live window it replaces the live edge with one
 * derived from the media playlist's hold-back values, then turns the source's start offset into
 * the window's default position. The live edge is computed first so that an End-relative start
 * offset counts from the new edge. Any window index other than 0 raises an illegal-state error.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.TimelineReferencePoint;
import com.bitmovin.player.core.media.TimeConverter;
import com.bitmovin.player.core.renderer.WindowReferenceUtils;

import unnamed.Checks;
import unnamed.ClientPair;
import unnamed.ClockUtil;
import unnamed.MediaPlaylist;
import unnamed.ServerControl;
import unnamed.StateFlowFactory;
import unnamed.ThrowHelpers;
import unnamed.UrlUtil;
import unnamed.Window;

public abstract class WindowOffsetKt {
    // Target offset from the live edge in milliseconds, taken from the playlist's server control values
    private static final Long resolveDurationUs(MediaPlaylist playlist) {
        Long offsetUs;
        // The code treats this value as unset. Without a playlist start offset no target offset is
        // returned, and the caller falls back to the window's default position.
        if (playlist.startOffsetUs == -9223372036854775807L) {
            offsetUs = null;
        } else {
            ServerControl serverControl = playlist.serverControl;
            long partHoldBackUs = serverControl.partHoldBackUs;
            // Part hold-back is used only when the part target duration is also set. Otherwise
            // hold-back is used, and failing that three target durations: a 6 s target duration
            // gives 18,000,000 us, which becomes 18,000 ms below.
            if (partHoldBackUs != -9223372036854775807L && playlist.partTargetDurationUs != -9223372036854775807L) {
                offsetUs = partHoldBackUs;
            } else {
                long holdBackUs = serverControl.holdBackUs;
                if (holdBackUs != -9223372036854775807L) {
                    offsetUs = holdBackUs;
                } else {
                    offsetUs = 3L * playlist.targetDurationUs;
                }
            }
        }
        if (offsetUs != null) {
            return TimeConverter.usToMs(offsetUs.longValue());
        }
        return null;
    }

    private static final long computeLiveEdgePositionMs(Window window) {
        // An unset duration counts as 0, so the clamp at the end returns 0.
        long durationMs = ClockUtil.usToMs(window.durationUs);
        Long duration = durationMs;
        Long defaultPosition = null;
        if (durationMs == -9223372036854775807L) {
            duration = null;
        }
        long durationOrZeroMs = duration != null ? duration.longValue() : 0L;
        ClientPair manifest = WindowReferenceUtils.getManifest(window);
        Long targetOffsetMs;
        if (manifest != null) {
            targetOffsetMs = WindowOffsetKt.resolveDurationUs(manifest.second);
        } else {
            targetOffsetMs = null;
        }
        long positionMs;
        // With a target offset the edge is the duration minus the offset, for example 60,000 -
        // 18,000 = 42,000 ms. Without one it is the window's default position, or the full
        // duration if that position is unset.
        if (targetOffsetMs != null) {
            positionMs = durationOrZeroMs - targetOffsetMs;
        } else {
            long defaultPositionMs = ClockUtil.usToMs(window.defaultPositionUs);
            Long defaultPositionValue = defaultPositionMs;
            if (defaultPositionMs != -9223372036854775807L) {
                defaultPosition = defaultPositionValue;
            }
            positionMs = defaultPosition != null ? defaultPosition.longValue() : durationOrZeroMs;
        }
        // Clamped to [0, duration], so an offset longer than the window, such as 18,000 ms on
        // 10,000 ms, gives 0.
        return StateFlowFactory.coerceIn(positionMs, 0L, durationOrZeroMs);
    }

    public static final void applyWindowOffset(int windowIndex, Window window, SourceOptions sourceOptions, boolean applyOffsetToStart) {
        WindowOffsetKt.applyWindowOffsetInternal(windowIndex, window, sourceOptions, applyOffsetToStart);
    }

    private static final long resolveOffsetUs(Window window, long offsetUs, TimelineReferencePoint timelineReferencePoint) {
        // End counts from the live edge for live windows and from the duration otherwise, so a 100
        // s on-demand window with -10 s gives 90 s. Start uses the offset as given.
        long endPositionUs = WindowReferenceUtils.isLive(window) ? window.liveEdgePositionUs : window.durationUs;
        switch (timelineReferencePoint) {
            case Start:
                return offsetUs;
            case End:
                return endPositionUs + offsetUs;
            default:
                Checks.noWhenBranchMatched();
                return 0L;
        }
    }

    private static final void applyWindowOffsetInternal(int windowIndex, Window window, SourceOptions sourceOptions, boolean applyOffsetToStart) {
        if (windowIndex == 0) {
            if (WindowReferenceUtils.isLive(window)) {
                long liveEdgePositionMs = WindowOffsetKt.computeLiveEdgePositionMs(window);
                window.liveEdgePositionUs = ClockUtil.msToUs(liveEdgePositionMs);
                // When applyOffsetToStart is false, a live window keeps its default position and
                // only the edge changes.
                if (!applyOffsetToStart) {
                    return;
                }
            }
            Double startOffset = sourceOptions.getStartOffset();
            if (startOffset != null) {
                long startOffsetUs = TimeConverter.secondsToUs(startOffset.doubleValue());
                // An unknown duration leaves the default position unchanged, because there is no
                // range to clamp into.
                if (window.durationUs != -9223372036854775807L) {
                    TimelineReferencePoint referencePoint = sourceOptions.getStartOffsetTimelineReference();
                    // Without an explicit reference point, the window decides which one applies.
                    if (referencePoint == null) {
                        referencePoint = WindowReferenceUtils.getReferencePoint(window);
                    }
                    long resolvedOffsetUs = WindowOffsetKt.resolveOffsetUs(window, startOffsetUs, referencePoint);
                    window.defaultPositionUs = StateFlowFactory.coerceIn(resolvedOffsetUs, 0L, window.durationUs);
                }
            }
        } else {
            ThrowHelpers.throwIllegalState(UrlUtil.concat(windowIndex, "Multi window timeline is unsupported: "));
        }
    }
}
