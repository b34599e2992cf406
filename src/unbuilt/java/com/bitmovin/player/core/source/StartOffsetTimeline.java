/*
 * A timeline that forwards to a wrapped timeline but rewrites each window it returns, using the
 * source options' start offset and, for live windows, a recomputed live edge.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.source.SourceOptions;

import unnamed.ForwardingTimeline;
import unnamed.Timeline;
import unnamed.Window;

public final class StartOffsetTimeline
extends ForwardingTimeline {
    private final SourceOptions sourceOptions;
    private final boolean applyOffsetToStart;

    public StartOffsetTimeline(Timeline timeline, SourceOptions sourceOptions, boolean applyOffsetToStart) {
        super(timeline);
        this.sourceOptions = sourceOptions;
        this.applyOffsetToStart = applyOffsetToStart;
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        // The adjustment runs on every getWindow call against the freshly filled window, so the
        // result depends only on the wrapped data and the options.
        window = super.getWindow(windowIndex, window, defaultPositionProjectionUs);
        SourceOptions sourceOptions2 = this.sourceOptions;
        boolean applyOffsetToStart = this.applyOffsetToStart;
        WindowOffsetKt.applyWindowOffset(windowIndex, window, sourceOptions2, applyOffsetToStart);
        return window;
    }
}
