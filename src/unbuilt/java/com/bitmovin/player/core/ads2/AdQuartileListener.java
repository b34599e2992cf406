/*
 * Callback set for ad playback progress: start, resume, pause, volume and skip offset changes,
 * quartiles, time updates, clicks, failure, completion, skip and the loaded source config. The
 * nested adapter gives each callback a static no-op that takes the listener as self, so
 * implementations can delegate the callbacks they ignore.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.source.SourceConfig;

public interface AdQuartileListener {
    void onAdStarted();

    void onAdResumed();

    void onVolumeChanged(double volume);

    void onSkipOffsetChanged(double offset);

    void onQuartile(AdQuartile quartile);

    void onTimeUpdate(double time);

    void onTimeRangeUpdate(double currentTime, double totalDuration);

    void onAdClicked();

    void onAdFailed();

    void onAdCompleted();

    void onAdSkipped();

    void onAdPaused();

    void onSourceLoaded(SourceConfig sourceConfig);

    /**
     * Each method ignores its arguments and does nothing; they mirror the interface methods one
     * for one with an extra self parameter.
     */
    public abstract class AdTrackingListenerAdapter {
        public static void onAdStarted(AdQuartileListener self) {}
        public static void onAdResumed(AdQuartileListener self) {}
        public static void onVolumeChanged(AdQuartileListener self, double volume) {}

        public static void onSkipOffsetChanged(AdQuartileListener self, double offset) {}

        public static void onQuartile(AdQuartileListener self, AdQuartile quartile) {
        }

        public static void onTimeUpdate(AdQuartileListener self, double time) {}

        public static void onTimeRangeUpdate(AdQuartileListener self, double currentTime, double totalDuration) {}

        public static void onAdClicked(AdQuartileListener self) {}

        public static void onAdFailed(AdQuartileListener self) {}

        public static void onAdCompleted(AdQuartileListener self) {}

        public static void onAdSkipped(AdQuartileListener self) {}

        public static void onAdPaused(AdQuartileListener self) {}

        public static void onSourceLoaded(AdQuartileListener self, SourceConfig sourceConfig) {
        }
    }
}
