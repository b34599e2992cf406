/*
 * Watches the player's analytics stream for track changes that belong to one source and records
 * them against the matching period. The constructor builds a listener, registers it with the
 * analytics collector at once, and keeps it so that dispose can unregister the same instance. Of
 * all the callbacks, only onTracksChanged acts. It checks that the event's period belongs to this
 * source, maps the period reference to a period id through E using the track provider's state, and
 * hands the id and tracks to the state object y. Every other event is ignored.
 */
package com.bitmovin.player.core.d0;

import com.bitmovin.player.base.internal.Disposable;

import java.io.IOException;
import java.util.List;

import unnamed.AudioAttributes;
import unnamed.AudioTrackConfig;
import unnamed.CueGroup;
import unnamed.DecoderCounters;
import unnamed.DecoderReuseEvaluation;
import unnamed.DeviceInfo;
import unnamed.EqualityUtils;
import unnamed.EventTime;
import unnamed.Format;
import unnamed.KeyedSelection;
import unnamed.LoadEventInfo;
import unnamed.MediaItem;
import unnamed.MediaMetadata;
import unnamed.MediaPeriodId;
import unnamed.Metadata;
import unnamed.PeriodRef;
import unnamed.PlaybackException;
import unnamed.PlaybackParameters;
import unnamed.PlayerCommands;
import unnamed.PlayerInstance;
import unnamed.PositionInfo;
import unnamed.ProtoFieldList;
import com.bitmovin.player.core.period.TrackAnalyticsListener;
import unnamed.TrackSelectionParameters;
import unnamed.VideoSize;

public final class D implements Disposable {
    /**
     * Analytics collector that the listener is added to in the constructor and removed from in
     * dispose.
     */
    private final com.bitmovin.player.core.C.a k;
    /**
     * The single registered listener. dispose must remove this exact instance, so it is stored
     * rather than recreated.
     */
    private final TrackAnalyticsListener l;
    /**
     * Id of the source whose track changes are recorded; events resolving to any other source are
     * dropped.
     */
    private final String h;
    /**
     * Supplies the period state that E searches for a matching period id.
     */
    private final com.bitmovin.player.core.o.y i;
    /**
     * Receives each matched period id together with its new track list.
     */
    private final y j;

    /**
     * Registration happens inside the constructor, so events can arrive before the caller gets the
     * object. Each instance needs a matching dispose call to stop receiving them.
     */
    public D(String sourceId, com.bitmovin.player.core.o.y trackProvider, y state, com.bitmovin.player.core.C.a analytics) {
        this.h = sourceId;
        this.i = trackProvider;
        this.j = state;
        // All four fields are set before the listener is built and registered, because its
        // callback reads h, i and j through D.this.
        this.k = analytics;
        // Anonymous listener that implements every callback. Only the track-change callback has a
        // body; all the others are empty, so those events pass without effect.
        TrackAnalyticsListener listener = new TrackAnalyticsListener() {
            @Override
            public void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes) {
            }

            @Override
            public void onAudioCodecError(EventTime eventTime, Exception error) {
            }

            // Deprecated overloads are implemented as empty bodies, alongside their newer forms
            // further down.
            @Override
            @Deprecated
            public void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long durationMs) {
            }

            @Override
            public void onAudioDecoderReleased(EventTime eventTime, String decoderName) {
            }

            // Audio enable, disable and format events are ignored; track state here comes only
            // from onTracksChanged.
            @Override
            public void onAudioDisabled(EventTime eventTime, DecoderCounters decoderCounters) {
            }

            @Override
            public void onAudioEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
            }

            @Override
            public void onAudioInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
            }

            @Override
            public void onAudioPositionAdvancing(EventTime eventTime, long timeMs) {
            }

            @Override
            public void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId) {
            }

            @Override
            public void onAudioSinkError(EventTime eventTime, Exception error) {
            }

            @Override
            public void onAudioTrackInitialized(EventTime eventTime, AudioTrackConfig audioTrackConfig) {
            }

            @Override
            public void onAudioTrackReleased(EventTime eventTime, AudioTrackConfig audioTrackConfig) {
            }

            @Override
            public void onAudioUnderrun(EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedMs) {
            }

            @Override
            public void onAvailableCommandsChanged(EventTime eventTime, PlayerCommands availableCommands) {
            }

            @Override
            public void onBandwidthEstimate(EventTime eventTime, int loadTimeMs, long bytesLoaded, long bitrateEstimate) {
            }

            @Override
            @Deprecated
            public void onCues(EventTime eventTime, List cues) {
            }

            @Override
            public void onDeviceInfoChanged(EventTime eventTime, DeviceInfo deviceInfo) {
            }

            @Override
            public void onDeviceVolumeChanged(EventTime eventTime, int volume, boolean muted) {
            }

            // Load, download-format and DRM events are likewise ignored, so no load progress ever
            // reaches y.
            @Override
            public void onDownstreamFormatChanged(EventTime eventTime, MediaPeriodId mediaPeriodId) {
            }

            @Override
            public void onDrmKeysLoaded(EventTime eventTime) {
            }

            @Override
            public void onDrmKeysRemoved(EventTime eventTime) {
            }

            @Override
            public void onDrmKeysRestored(EventTime eventTime) {
            }

            @Override
            public void onDrmSessionAcquired(EventTime eventTime, int state) {
            }

            @Override
            public void onDrmSessionManagerError(EventTime eventTime, Exception error) {
            }

            @Override
            public void onDrmSessionReleased(EventTime eventTime) {
            }

            @Override
            public void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
            }

            // onEvents also stays empty. This listener reacts to the single track-change callback,
            // not to the batched event set.
            @Override
            public void onEvents(PlayerInstance player, KeyedSelection events) {
            }

            @Override
            public void onIsLoadingChanged(EventTime eventTime, boolean isLoading) {
            }

            @Override
            public void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
            }

            @Override
            public void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaPeriodId mediaPeriodId) {
            }

            @Override
            public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaPeriodId mediaPeriodId) {
            }

            @Override
            public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaPeriodId mediaPeriodId, IOException error, boolean wasCanceled) {
            }

            @Override
            public void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaPeriodId mediaPeriodId) {
            }

            @Override
            @Deprecated
            public void onLoadingChanged(EventTime eventTime, boolean isLoading) {
            }

            @Override
            public void onMaxSeekToPreviousPositionChanged(EventTime eventTime, long positionMs) {
            }

            @Override
            public void onMediaItemTransition(EventTime eventTime, MediaItem mediaItem, int reason) {
            }

            @Override
            public void onMediaMetadataChanged(EventTime eventTime, MediaMetadata mediaMetadata) {
            }

            @Override
            public void onMetadata(EventTime eventTime, Metadata metadata) {
            }

            @Override
            public void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason) {
            }

            @Override
            public void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {
            }

            @Override
            public void onPlaybackStateChanged(EventTime eventTime, int state) {
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(EventTime eventTime, int reason) {
            }

            @Override
            public void onPlayerError(EventTime eventTime, PlaybackException error) {
            }

            @Override
            public void onPlayerErrorChanged(EventTime eventTime, PlaybackException error) {
            }

            @Override
            public void onPlayerReleased(EventTime eventTime) {
            }

            @Override
            @Deprecated
            public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int state) {
            }

            @Override
            public void onPlaylistMetadataChanged(EventTime eventTime, MediaMetadata playlistMetadata) {
            }

            @Override
            @Deprecated
            public void onPositionDiscontinuity(EventTime eventTime, int reason) {
            }

            @Override
            public void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {
            }

            @Override
            public void onRepeatModeChanged(EventTime eventTime, int repeatMode) {
            }

            @Override
            public void onSeekBackIncrementChanged(EventTime eventTime, long incrementMs) {
            }

            @Override
            public void onSeekForwardIncrementChanged(EventTime eventTime, long incrementMs) {
            }

            @Override
            @Deprecated
            public void onSeekStarted(EventTime eventTime) {
            }

            @Override
            public void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled) {
            }

            @Override
            public void onSkipSilenceEnabledChanged(EventTime eventTime, boolean skipSilenceEnabled) {
            }

            @Override
            public void onSurfaceSizeChanged(EventTime eventTime, int width, int height) {
            }

            // Timeline changes are not handled, so y hears nothing when the timeline changes and
            // only learns of track changes.
            @Override
            public void onTimelineChanged(EventTime eventTime, int reason) {
            }

            @Override
            public void onTrackSelectionParametersChanged(EventTime eventTime, TrackSelectionParameters parameters) {
            }

            // May be called for periods of other sources that share the collector; the checks
            // below filter those out before any state is touched.
            @Override
            public void onTracksChanged(EventTime eventTime, ProtoFieldList tracks) {
                // An event with no period reference cannot be tied to a source or period, so it
                // returns early.
                PeriodRef periodRef = eventTime.periodRef;
                // The source id is derived from the event's timeline and period reference and
                // compared with h. For example, an event from a second source in the playlist
                // returns here.
                if (periodRef == null || !EqualityUtils.areEqual(D.this.h, com.bitmovin.player.core.C.q.a(eventTime.timeline, periodRef))) {
                    return;
                }
                // E scans the period ids known to the track provider's current state for one whose
                // uid matches this reference.
                com.bitmovin.player.core.O.t periodId = E.a(D.this.i.b(), periodRef);
                // A null id means the period is not in that state yet. The tracks are then dropped
                // rather than recorded under a wrong period.
                if (periodId != null) {
                    // The tracks object is passed through as received, keyed by the matched period
                    // id.
                    D.this.j.a(periodId, tracks);
                }
            }

            @Override
            public void onUpstreamDiscarded(EventTime eventTime, MediaPeriodId mediaPeriodId) {
            }

            @Override
            public void onVideoCodecError(EventTime eventTime, Exception error) {
            }

            @Override
            @Deprecated
            public void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long durationMs) {
            }

            @Override
            public void onVideoDecoderReleased(EventTime eventTime, String decoderName) {
            }

            @Override
            public void onVideoDisabled(EventTime eventTime, DecoderCounters decoderCounters) {
            }

            @Override
            public void onVideoEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
            }

            @Override
            public void onVideoFrameProcessingOffset(EventTime eventTime, long offsetUs, int frameCount) {
            }

            @Override
            public void onVideoInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
            }

            @Override
            @Deprecated
            public void onVideoSizeChanged(EventTime eventTime, int width, int height, int rotationDegrees, float pixelRatio) {
            }

            @Override
            public void onVolumeChanged(EventTime eventTime, float volume) {
            }

            // The newer overloads that carry timestamps, cue groups or position info are empty as
            // well, so none of those details are tracked here.
            @Override
            public void onAudioDecoderInitialized(EventTime eventTime, String decoderName, long timestampMs, long durationMs) {
            }

            @Override
            public void onCues(EventTime eventTime, CueGroup cueGroup) {
            }

            @Override
            @Deprecated
            public void onDrmSessionAcquired(EventTime eventTime) {
            }

            @Override
            public void onPositionDiscontinuity(EventTime eventTime, PositionInfo oldPosition, PositionInfo newPosition, int reason) {
            }

            @Override
            public void onVideoDecoderInitialized(EventTime eventTime, String decoderName, long timestampMs, long durationMs) {
            }

            @Override
            public void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {
            }
        };
        this.l = listener;
        // Registration is the final step, after every field is set, so a callback that fires at
        // once sees a fully built object.
        analytics.addAnalyticsListener(listener);
    }

    /**
     * Removes the stored listener from the collector, after which no further track changes reach
     * y.
     */
    @Override
    public void dispose() {
        this.k.removeAnalyticsListener(this.l);
    }
}
