/*
 * Adaptive track selection that lets an outside SelectionListener override the track chosen by z9,
 * plus a factory that builds it from PlayerConfig. The factory maps the quality/stability balance
 * to a bandwidth fraction. When a forward-buffer tweak is set, the factory uses that value for
 * both the minimum duration for a quality increase and the minimum duration to retain after
 * discard. On each updateSelectedTrack call the superclass picks a track first, and then the
 * listener may replace the index. Chunk-load cancellation is always refused, and the
 * discontinuity, rebuffer and play-when-ready callbacks do nothing.
 */
package com.bitmovin.player.core.selection;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.media.TimeConverter;

import java.util.List;

import unnamed.au0;
import unnamed.i20;
import unnamed.qf6;
import unnamed.tp4;
import unnamed.w18;
import unnamed.wq0;
import unnamed.y9;
import unnamed.z9;

public class QualityAdaptiveTrackSelection extends z9 {
    /**
     * Null until set; while it is null the superclass choice stands.
     */
    private SelectionListener selectionListener;

    public static final class QualityAdaptiveTrackSelectionFactory extends y9 {
        private final PlayerConfig config;

        public QualityAdaptiveTrackSelectionFactory(PlayerConfig playerConfig) {
            super(toBandwidthFraction(playerConfig.getAdaptationConfig().getQualityStabilityBalance()));
            this.config = playerConfig;
        }

        @Override
        public z9 createAdaptiveTrackSelection(w18 trackGroup, int[] tracks, int type, i20 bandwidthMeter, List adaptationCheckpoints) {
            long minIncreaseMs;
            long minRetainMs;
            Double minForwardBufferLevelForQualityIncrease = this.config.getTweaksConfig().getMinForwardBufferLevelForQualityIncrease();
            if (minForwardBufferLevelForQualityIncrease != null) {
                // The tweak takes precedence over the inherited defaults, and the same converted
                // value is used for both durations; the maximum decrease duration always stays the
                // inherited one.
                minIncreaseMs = TimeConverter.toMillis(minForwardBufferLevelForQualityIncrease.doubleValue());
                minRetainMs = minIncreaseMs;
            } else {
                minIncreaseMs = this.minDurationForQualityIncreaseMs;
                minRetainMs = this.minDurationToRetainAfterDiscardMs;
            }
            return new QualityAdaptiveTrackSelection(trackGroup, tracks, type, bandwidthMeter, minIncreaseMs, this.maxDurationForQualityDecreaseMs, minRetainMs, this.maxWidthToDiscard, this.maxHeightToDiscard, this.bandwidthFraction, this.bufferedFractionToLiveEdgeForQualityIncrease, adaptationCheckpoints, this.clock);
        }

        private static final float toBandwidthFraction(float f) {
            // The qf6.h result is halved and shifted by 0.5: a result of 0 gives 0.5, 0.6 gives
            // 0.8 and 1 gives 1.0.
            return qf6.h(f, 0.0f, 1.0f) * 0.5f + 0.5f;
        }
    }

    public interface SelectionListener {
        int chooseIndex(w18 trackGroup, int previousIndex, int selectedIndex);
    }

    public QualityAdaptiveTrackSelection(w18 trackGroup, int[] tracks, int type, i20 bandwidthMeter, long minDurationForQualityIncreaseMs, long maxDurationForQualityDecreaseMs, long minDurationToRetainAfterDiscardMs, int maxWidthToDiscard, int maxHeightToDiscard, float bandwidthFraction, float bufferedFractionToLiveEdgeForQualityIncrease, List adaptationCheckpoints, au0 clock) {
        super(trackGroup, tracks, type, bandwidthMeter, minDurationForQualityIncreaseMs, maxDurationForQualityDecreaseMs, minDurationToRetainAfterDiscardMs, maxWidthToDiscard, maxHeightToDiscard, bandwidthFraction, bufferedFractionToLiveEdgeForQualityIncrease, adaptationCheckpoints, clock);
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    @Override
    public boolean shouldCancelChunkLoad(long playbackPositionUs, wq0 loadingChunk, List queue) {
        return false;
    }

    @Override
    public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List queue, tp4[] mediaChunkIterators) {
        // Saved before super runs, since super overwrites selectedIndex.
        int previousIndex = this.selectedIndex;
        super.updateSelectedTrack(playbackPositionUs, bufferedDurationUs, availableDurationUs, queue, mediaChunkIterators);
        SelectionListener selectionListener = this.selectionListener;
        if (selectionListener != null) {
            int selectIndex = selectionListener.chooseIndex(new w18(this.formats), previousIndex, this.selectedIndex);
            // An index outside 0..length-1 is ignored and the superclass choice is kept; with
            // length 4, a returned 4 or -1 leaves selectedIndex untouched.
            if (selectIndex < 0 || selectIndex >= this.length) {
                return;
            }
            this.selectedIndex = selectIndex;
            if (previousIndex != selectIndex) {
                // The reason is set to 10000 only when the listener's index differs from the index
                // before this update, not merely from what super picked.
                this.reason = 10000;
            }
        }
    }

    @Override
    public void onDiscontinuity() {
    }

    @Override
    public void onRebuffer() {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady) {
    }
}
