/*
 * Keeps the player's active source in step with playback by listening to analytics callbacks from
 * an AnalyticsCollector. The constructor builds an anonymous listener and registers it at once, so
 * events arrive from construction until dispose removes that same instance. Of all the callbacks,
 * only the four-argument onPositionDiscontinuity does any work. It finds the window for the new
 * position in the event's timeline, maps that window's media item to a source id and dispatches a
 * Source.SetActivePeriodId action through the player. Every other callback has an empty body.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.renderer.AnalyticsCollector;
import com.bitmovin.player.core.renderer.MediaItemMapper;
import com.bitmovin.player.core.renderer.TimelineLookup;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.actions.EventDispatcher;
import com.bitmovin.player.core.actions.EventEmitter2;
import com.bitmovin.player.core.state.Source;

import java.io.IOException;
import java.util.List;

import unnamed.bz5;
import unnamed.cs4;
import unnamed.du1;
import unnamed.dw;
import unnamed.ez5;
import unnamed.f28;
import unnamed.fx;
import unnamed.fz5;
import unnamed.hc;
import unnamed.ic;
import unnamed.jc;
import unnamed.ji1;
import unnamed.nx7;
import unnamed.o28;
import unnamed.ox7;
import unnamed.pz2;
import unnamed.qi1;
import unnamed.rf4;
import unnamed.sh8;
import unnamed.vr4;
import unnamed.vy5;
import unnamed.xy5;
import unnamed.yr4;
import unnamed.za1;
import unnamed.zz4;

public final class AnalyticsListenerBinding implements Disposable {
   private final EventEmitter2 player;
   private final SourceHolder sourceRegistry;
   private final AnalyticsCollector analyticsCollector;
   /**
    * Kept in a field because dispose has to remove the same instance that the constructor added.
    */
   private final jc analyticsListener;

   public AnalyticsListenerBinding(EventEmitter2 player, SourceHolder sourceRegistry, AnalyticsCollector analyticsCollector) {
      super();
      this.player = player;
      this.sourceRegistry = sourceRegistry;
      this.analyticsCollector = analyticsCollector;
      // Only the position-discontinuity overload that takes old and new positions has logic. To
      // react to any other player event, fill in the matching empty override here.
      this.analyticsListener = new jc() {
         // The audio callbacks from attributes through underrun all do nothing: codec errors,
         // decoder lifecycle, format, session id and sink errors are not reported from this
         // binding.
         @Override
         public void onAudioAttributesChanged(hc eventTime, dw audioAttributes) {
         }

         @Override
         public void onAudioCodecError(hc eventTime, Exception audioCodecError) {
         }

         // The deprecated three-argument overload is empty, like the four-argument overload that
         // follows.
         @Override
         @Deprecated
         public void onAudioDecoderInitialized(hc eventTime, String decoderName, long initializedTimestampMs) {
         }

         @Override
         public void onAudioDecoderInitialized(hc eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
         }

         @Override
         public void onAudioDecoderReleased(hc eventTime, String decoderName) {
         }

         @Override
         public void onAudioDisabled(hc eventTime, ji1 decoderCounters) {
         }

         @Override
         public void onAudioEnabled(hc eventTime, ji1 decoderCounters) {
         }

         @Override
         public void onAudioInputFormatChanged(hc eventTime, pz2 format, qi1 decoderReuseEvaluation) {
         }

         @Override
         public void onAudioPositionAdvancing(hc eventTime, long positionUs) {
         }

         @Override
         public void onAudioSessionIdChanged(hc eventTime, int audioSessionId) {
         }

         @Override
         public void onAudioSinkError(hc eventTime, Exception audioSinkError) {
         }

         @Override
         public void onAudioTrackInitialized(hc eventTime, fx audioTrackConfig) {
         }

         @Override
         public void onAudioTrackReleased(hc eventTime, fx audioTrackConfig) {
         }

         @Override
         public void onAudioUnderrun(hc eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
         }

         // Available-command, bandwidth and cue callbacks are ignored, including the deprecated
         // List-based onCues.
         @Override
         public void onAvailableCommandsChanged(hc eventTime, bz5 availableCommands) {
         }

         @Override
         public void onBandwidthEstimate(hc eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
         }

         @Override
         public void onCues(hc eventTime, za1 cueGroup) {
         }

         @Override
         @Deprecated
         public void onCues(hc eventTime, List cues) {
         }

         // Device info and device volume changes are ignored.
         @Override
         public void onDeviceInfoChanged(hc eventTime, du1 deviceInfo) {
         }

         @Override
         public void onDeviceVolumeChanged(hc eventTime, int volume, boolean muted) {
         }

         // Downstream format changes are ignored, and media load data is not inspected here.
         @Override
         public void onDownstreamFormatChanged(hc eventTime, yr4 mediaLoadData) {
         }

         // The DRM key and session callbacks, including session manager errors, are all empty, so
         // this binding does not react to DRM state.
         @Override
         public void onDrmKeysLoaded(hc eventTime) {
         }

         @Override
         public void onDrmKeysRemoved(hc eventTime) {
         }

         @Override
         public void onDrmKeysRestored(hc eventTime) {
         }

         @Override
         @Deprecated
         public void onDrmSessionAcquired(hc eventTime) {
         }

         @Override
         public void onDrmSessionAcquired(hc eventTime, int state) {
         }

         @Override
         public void onDrmSessionManagerError(hc eventTime, Exception error) {
         }

         @Override
         public void onDrmSessionReleased(hc eventTime) {
         }

         // Dropped frame counts are not tracked.
         @Override
         public void onDroppedVideoFrames(hc eventTime, int droppedFrames, long elapsedMs) {
         }

         // onEvents is empty, so no logic here depends on batched delivery; each callback stands
         // alone.
         @Override
         public void onEvents(fz5 player, ic events) {
         }

         // Loading and playing flag changes are ignored.
         @Override
         public void onIsLoadingChanged(hc eventTime, boolean isLoading) {
         }

         @Override
         public void onIsPlayingChanged(hc eventTime, boolean isPlaying) {
         }

         // The load lifecycle callbacks are empty, including onLoadError with its IOException and
         // cancel flag, so load failures are not surfaced from here.
         @Override
         public void onLoadCanceled(hc eventTime, rf4 loadEventInfo, yr4 mediaLoadData) {
         }

         @Override
         public void onLoadCompleted(hc eventTime, rf4 loadEventInfo, yr4 mediaLoadData) {
         }

         @Override
         public void onLoadError(hc eventTime, rf4 loadEventInfo, yr4 mediaLoadData, IOException error, boolean wasCanceled) {
         }

         @Override
         public void onLoadStarted(hc eventTime, rf4 loadEventInfo, yr4 mediaLoadData) {
         }

         @Override
         @Deprecated
         public void onLoadingChanged(hc eventTime, boolean isLoading) {
         }

         @Override
         public void onMaxSeekToPreviousPositionChanged(hc eventTime, long maxSeekToPreviousPositionMs) {
         }

         // A media item transition does not update the active source here. That update comes only
         // from position discontinuities.
         @Override
         public void onMediaItemTransition(hc eventTime, vr4 mediaItem, int reason) {
         }

         @Override
         public void onMediaMetadataChanged(hc eventTime, cs4 mediaMetadata) {
         }

         // Timed metadata passing through the collector is ignored.
         @Override
         public void onMetadata(hc eventTime, zz4 metadata) {
         }

         // Play-when-ready, playback parameter, state and suppression changes are ignored.
         @Override
         public void onPlayWhenReadyChanged(hc eventTime, boolean playWhenReady, int reason) {
         }

         @Override
         public void onPlaybackParametersChanged(hc eventTime, xy5 playbackParameters) {
         }

         @Override
         public void onPlaybackStateChanged(hc eventTime, int state) {
         }

         @Override
         public void onPlaybackSuppressionReasonChanged(hc eventTime, int playbackSuppressionReason) {
         }

         // Both player error callbacks are empty.
         @Override
         public void onPlayerError(hc eventTime, vy5 error) {
         }

         @Override
         public void onPlayerErrorChanged(hc eventTime, vy5 error) {
         }

         // Player release does not unregister the listener; only dispose does that.
         @Override
         public void onPlayerReleased(hc eventTime) {
         }

         @Override
         @Deprecated
         public void onPlayerStateChanged(hc eventTime, boolean playWhenReady, int playbackState) {
         }

         @Override
         public void onPlaylistMetadataChanged(hc eventTime, cs4 mediaMetadata) {
         }

         // Runs for every discontinuity, because the reason argument is never checked. oldPosition
         // is also unused.
         @Override
         public void onPositionDiscontinuity(hc eventTime, ez5 oldPosition, ez5 newPosition, int reason) {
            // When newPosition.d is null, nothing is dispatched.
            Object periodUid = newPosition.d;
            if (periodUid != null) {
               AnalyticsListenerBinding parent = AnalyticsListenerBinding.this;
               // The window is resolved against eventTime.f, the timeline carried by the event
               // itself, using index newPosition.b.
               ox7 timeline = eventTime.f;
               nx7 window = TimelineLookup.getWindowOrNull(timeline, newPosition.b);
               // When getWindowOrNull returns null the event is dropped without dispatching.
               if (window != null) {
                  EventDispatcher dispatcher = parent.getPlayer();
                  vr4 mediaItem = window.c;
                  // The source id comes from window.c, the window's media item, while the period
                  // identity on the next line comes from newPosition.d.
                  String sourceId = MediaItemMapper.toSourceId(mediaItem);
                  TrackInfo trackInfo = TrackInfo.Companion.from(periodUid);
                  // The action goes through the outer instance's player, reached via getPlayer.
                  dispatcher.dispatch(new Source.SetActivePeriodId(sourceId, trackInfo));
               }

            }
         }

         // The deprecated two-argument overload does nothing; only the overload above dispatches.
         @Override
         @Deprecated
         public void onPositionDiscontinuity(hc eventTime, int reason) {
         }

         // First-frame, repeat mode and seek increment callbacks are ignored.
         @Override
         public void onRenderedFirstFrame(hc eventTime, Object output, long renderTimeMs) {
         }

         @Override
         public void onRepeatModeChanged(hc eventTime, int repeatMode) {
         }

         @Override
         public void onSeekBackIncrementChanged(hc eventTime, long seekBackIncrementMs) {
         }

         @Override
         public void onSeekForwardIncrementChanged(hc eventTime, long seekForwardIncrementMs) {
         }

         // The deprecated onSeekStarted is empty.
         @Override
         @Deprecated
         public void onSeekStarted(hc eventTime) {
         }

         // Shuffle, silence skipping, surface size and timeline changes are ignored. A timeline
         // change therefore never re-dispatches the active period.
         @Override
         public void onShuffleModeChanged(hc eventTime, boolean shuffleModeEnabled) {
         }

         @Override
         public void onSkipSilenceEnabledChanged(hc eventTime, boolean skipSilenceEnabled) {
         }

         @Override
         public void onSurfaceSizeChanged(hc eventTime, int width, int height) {
         }

         @Override
         public void onTimelineChanged(hc eventTime, int reason) {
         }

         // Track selection parameter and track changes are ignored.
         @Override
         public void onTrackSelectionParametersChanged(hc eventTime, f28 parameters) {
         }

         @Override
         public void onTracksChanged(hc eventTime, o28 tracks) {
         }

         // Upstream discards are ignored.
         @Override
         public void onUpstreamDiscarded(hc eventTime, yr4 mediaLoadData) {
         }

         // The video codec, decoder lifecycle, enable, disable, frame-processing and input format
         // callbacks all do nothing.
         @Override
         public void onVideoCodecError(hc eventTime, Exception videoCodecError) {
         }

         @Override
         @Deprecated
         public void onVideoDecoderInitialized(hc eventTime, String decoderName, long initializedTimestampMs) {
         }

         @Override
         public void onVideoDecoderInitialized(hc eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
         }

         @Override
         public void onVideoDecoderReleased(hc eventTime, String decoderName) {
         }

         @Override
         public void onVideoDisabled(hc eventTime, ji1 decoderCounters) {
         }

         @Override
         public void onVideoEnabled(hc eventTime, ji1 decoderCounters) {
         }

         @Override
         public void onVideoFrameProcessingOffset(hc eventTime, long totalProcessingOffsetUs, int frameCount) {
         }

         @Override
         public void onVideoInputFormatChanged(hc eventTime, pz2 format, qi1 decoderReuseEvaluation) {
         }

         // Both video size overloads and volume changes are ignored.
         @Override
         @Deprecated
         public void onVideoSizeChanged(hc eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
         }

         @Override
         public void onVideoSizeChanged(hc eventTime, sh8 videoSize) {
         }

         @Override
         public void onVolumeChanged(hc eventTime, float volume) {
         }
      };
      // Registration happens in the constructor, so dispatching can start as soon as the object
      // exists.
      this.analyticsCollector.addAnalyticsListener(this.analyticsListener);
   }

   @Override
   public void dispose() {
      // Removes the one listener added in the constructor. Nothing else in this class unregisters
      // it.
      this.analyticsCollector.removeAnalyticsListener(this.analyticsListener);
   }

   /**
    * Used by the anonymous listener as its EventDispatcher. The assignment there compiles only
    * because EventEmitter2 is usable as an EventDispatcher.
    */
   public final EventEmitter2 getPlayer() {
      return this.player;
   }
}
