/*
 * Keeps the player store and the public event stream in step with the playback source passed in as
 * an AnalyticsCollector. An anonymous listener receives that source's play-when-ready,
 * playback-state and suppression callbacks. It forwards them through static accessors to two
 * private handlers. The handlers compare the new values with the store's current playback and
 * playhead mode. They then dispatch PlayerActions and emit Play, Paused, Ready and Warning events.
 * The constructor registers the listener and runs both handlers once, so the store reflects the
 * source's state before any callback arrives. dispose() stops further handling.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.event.EventEmitter;
import com.bitmovin.player.core.renderer.AnalyticsCollector;
import com.bitmovin.player.core.lifecycle.PlayerStatus;
import com.bitmovin.player.core.lifecycle.PlayerStatusChecks;
import com.bitmovin.player.core.playback2.PlaybackState;
import com.bitmovin.player.core.playback2.PlaybackStateChecker;
import com.bitmovin.player.core.playback2.PlayheadMode;
import com.bitmovin.player.core.playback2.SuppressionReason;
import com.bitmovin.player.core.actions.PlayerAction;
import com.bitmovin.player.core.store.PlayerStore;

import java.util.List;

import unnamed.AudioAttributes;
import unnamed.Commands;
import unnamed.CueGroup;
import unnamed.DeviceInfo;
import unnamed.Equality;
import unnamed.Events;
import unnamed.MediaItem;
import unnamed.MediaMetadata;
import unnamed.Metadata;
import unnamed.PlaybackError;
import unnamed.PlaybackParameters;
import unnamed.Player;
import unnamed.PositionInfo;
import unnamed.SurfaceListener;
import unnamed.Timeline;
import unnamed.TrackSelectionParameters;
import unnamed.Tracks;
import unnamed.VideoSize;

/**
 * Consumes playback events and emits the corresponding playback events for the player.
 */
public final class AdsController implements Disposable {
   /**
    * Built once in the constructor and kept so that dispose() can remove the same instance it
    * registered.
    */
   private final SurfaceListener listener;
   private final EventEmitter emitter;
   private final PlayerStore store;
   private final AnalyticsCollector player;
   /**
    * Set by dispose(); every listener callback that does work checks it first and does nothing
    * once it is true.
    */
   private boolean disposed;
   /**
    * Makes the Ready event one-shot per controller: the first time state 3 is handled it flips to
    * true, and it is never reset.
    */
   private boolean readyEmitted;

   public AdsController(PlayerStore store, EventEmitter emitter, AnalyticsCollector player) {
      super();
      this.store = store;
      this.emitter = emitter;
      this.player = player;
      // Only the play-when-ready, playback-state and suppression-reason callbacks do anything; all
      // other callbacks are empty.
      this.listener = new SurfaceListener() {
         public void onAudioAttributesChanged(AudioAttributes audioAttributes) {}

         public void onAudioSessionIdChanged(int audioSessionId) {}

         @Override
         public void onAvailableCommandsChanged(Commands availableCommands) {}

         @Override
         public void onCues(CueGroup cueGroup) {}

         public void onDeviceInfoChanged(DeviceInfo deviceInfo) {}

         public void onDeviceVolumeChanged(int volume, boolean muted) {}

         @Override
         public void onEvents(Player eventPlayer, Events events) {}

         @Override
         public void onIsLoadingChanged(boolean isLoading) {}

         @Override
         public void onIsPlayingChanged(boolean isPlaying) {}

         @Override
         @Deprecated
         public void onLoadingChanged(boolean isLoading) {}

         public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {}

         @Override
         public void onMediaItemTransition(MediaItem mediaItem, int reason) {}

         @Override
         public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

         @Override
         public void onMetadata(Metadata metadata) {}

         @Override
         public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            // Skips all work after disposal or while the store's player status counts as inactive.
            if (!AdsController.isDisposed(AdsController.this) && !PlayerStatusChecks.isInactive((PlayerStatus) AdsController.getStore(AdsController.this).getState().getPlayerStatus()
                    .getValue())) {
               // When the reason is 1, only the playback-state handler runs and the play/pause
               // handling is skipped.
               if (reason != 1) {
                  AdsController.handlePlayWhenReadyChange(AdsController.this, playWhenReady, AdsController.getPlayer(AdsController.this).getPlaybackState(), AdsController.getPlayer(AdsController.this).getPlaybackSuppressionReason());
               }
               // Runs for every reason, so a state already reached (for example 3 while playing)
               // is re-applied after the play-when-ready change.
               AdsController.handlePlaybackStateChange(AdsController.this, AdsController.getPlayer(AdsController.this).getPlaybackState());
            }
         }

         @Override
         public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

         @Override
         public void onPlaybackStateChanged(int playbackState) {
            if (!AdsController.isDisposed(AdsController.this) && !PlayerStatusChecks.isInactive((PlayerStatus) AdsController.getStore(AdsController.this).getState().getPlayerStatus()
                    .getValue())) {
               // Snapshot of the playhead mode before handling, used below to detect whether
               // handling changed it.
               PlayheadMode previousMode = AdsController.readPlaybackStatus(AdsController.this);
               AdsController.handlePlaybackStateChange(AdsController.this, playbackState);
               // On state 3, when the playhead mode is still the same object-equal value as before
               // handling, the mode is forced to Playback.
               if (playbackState == 3 && Equality.areEqual(AdsController.readPlaybackStatus(AdsController.this), previousMode)) {
                  AdsController.getStore(AdsController.this).dispatch(new PlayerAction.UpdatePlayheadMode(PlayheadMode.Playback.INSTANCE));
               }
            }
         }

         @Override
         public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
            if (!AdsController.isDisposed(AdsController.this) && !PlayerStatusChecks.isInactive((PlayerStatus) AdsController.getStore(AdsController.this).getState().getPlayerStatus()
                    .getValue())) {
               // A suppression change re-runs the play/pause logic with the source's current
               // play-when-ready and state, so lifting suppression can resume Play.
               AdsController.handlePlayWhenReadyChange(AdsController.this, AdsController.getPlayer(AdsController.this).getPlayWhenReady(), AdsController.getPlayer(AdsController.this).getPlaybackState(), playbackSuppressionReason);
            }
         }

         @Override
         public void onPlayerError(PlaybackError error) {}

         @Override
         public void onPlayerErrorChanged(PlaybackError error) {}

         @Override
         @Deprecated
         public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

         public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {}

         @Override
         @Deprecated
         public void onPositionDiscontinuity(int reason) {}

         @Override
         public void onRenderedFirstFrame() {}

         @Override
         public void onRepeatModeChanged(int repeatMode) {}

         public void onSeekBackIncrementChanged(long seekBackIncrementMs) {}

         public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {}

         @Override
         public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

         @Override
         public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

         @Override
         public void onSurfaceSizeChanged(int width, int height) {}

         @Override
         public void onTimelineChanged(Timeline timeline, int reason) {}

         @Override
         public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}

         @Override
         public void onTracksChanged(Tracks tracks) {}

         @Override
         public void onVideoSizeChanged(VideoSize videoSize) {}

         @Override
         public void onVolumeChanged(float volume) {}

         @Override
         @Deprecated
         public void onCues(List cues) {}

         @Override
         public void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}
      };
      // The listener is added before the initial sync below, so changes from this point on also
      // reach the handlers.
      this.player.addListener(this.listener);
      // Initial sync that, unlike the callbacks, does not check the disposed flag or the player
      // status.
      this.handlePlayWhenReady(
         this.player.getPlayWhenReady(), this.player.getPlaybackState(), this.player.getPlaybackSuppressionReason()
      );
      this.handlePlaybackState(this.player.getPlaybackState());
   }

   /**
    * Static bridges that let the anonymous listener reach this instance's private state and
    * handlers.
    */
   public static final PlayheadMode readPlaybackStatus(AdsController $this) {
      return $this.readPlaybackStatus();
   }

   public static final PlayerStore getStore(AdsController $this) {
      return $this.store;
   }

   public static final boolean isDisposed(AdsController $this) {
      return $this.disposed;
   }

   public static final void handlePlayWhenReadyChange(
      AdsController $this, boolean playWhenReady, int playbackState, int playbackSuppressionReason
   ) {
      $this.handlePlayWhenReady(playWhenReady, playbackState, playbackSuppressionReason);
   }

   public static final void handlePlaybackStateChange(AdsController $this, int playbackState) {
      $this.handlePlaybackState(playbackState);
   }

   public static final AnalyticsCollector getPlayer(AdsController $this) {
      return $this.player;
   }

   private final PlayheadMode readPlaybackStatus() {
      // Current playhead mode from the store; InternalReasonChecker uses it to decide if a
      // buffering state becomes Stalled.
      return (PlayheadMode) this.store.getPlaybackState().getPlayheadMode().getValue();
   }

   private final double getPlaybackRate() {
      // The playhead value from the store, converted to double; it is the number carried by the
      // Play and Paused events.
      return ((Number) this.store.getPlaybackState().getPlayhead().getValue()).doubleValue();
   }

   private final PlaybackState readPlaybackAction() {
      return (PlaybackState) this.store.getPlaybackState().getPlayback().getValue();
   }

   /**
    * Decides between playing, paused and suppressed. A Play or Paused event is emitted only when
    * the store's playing flag actually flips, judged from the snapshot taken first.
    */
   private final void handlePlayWhenReady(boolean playWhenReady, int playbackState, int playbackSuppressionReason) {
      // Read before any dispatch, so the event checks below compare against the state from before
      // this call.
      boolean playing = PlaybackStateChecker.isPlaying(this.readPlaybackAction());
      // Play happens only with play-when-ready true and no suppression. Example: playWhenReady
      // true with reason 1 falls to the else branch and is stored as suppressed, not playing.
      if (playWhenReady && playbackSuppressionReason == 0) {
         this.store.dispatch(new PlayerAction.UpdatePlayback(PlaybackState.Play));
         if (!playing) {
            this.emitter.emit(new PlayerEvent.Play(this.getPlaybackRate()));
         }
         // When the source is already in state 3, the store goes straight from Play to Playing.
         if (playbackState == 3) {
            this.store.dispatch(new PlayerAction.UpdatePlayback(PlaybackState.Playing));
            return;
         }
      } else {
         PlayerAction action;
         // Mapping of a non-zero reason: 1 gives TransientAudioFocusLoss, 3 gives
         // UnsuitableAudioRoute, and any other value gives Unknown along with a general Warning
         // event.
         if (playbackSuppressionReason != 0) {
            if (playbackSuppressionReason != 1) {
               if (playbackSuppressionReason != 3) {
                  action = new PlayerAction.SetPlaybackSuppressed(SuppressionReason.Unknown, null, 2, null);
                  this.emitter.emit(new PlayerEvent.Warning(PlayerWarningCode.General,
                          "Unknown playback suppression reason detected"));
               } else {
                  action = new PlayerAction.SetPlaybackSuppressed(SuppressionReason.UnsuitableAudioRoute, null,
                          2, null);
               }
            } else {
               action = new PlayerAction.SetPlaybackSuppressed(SuppressionReason.TransientAudioFocusLoss, null,
                       2, null);
            }
         } else {
            // Reason 0 here means play-when-ready is false without suppression, which is an
            // ordinary pause.
            action = new PlayerAction.UpdatePlayback(PlaybackState.Paused);
         }
         this.store.dispatch(action);
         // Paused is emitted only if the store showed playing before this call, for suppression as
         // well as plain pause.
         if (playing) {
            this.emitter.emit(new PlayerEvent.Paused(this.getPlaybackRate()));
         }
      }
   }

   /**
    * Maps the source's state to store updates. State 2 becomes Stalled only while playing and in
    * an internal playhead mode. State 3 emits Ready once and sets Playing if playing. State 4 sets
    * Finished. Any other value changes nothing.
    */
   private final void handlePlaybackState(int playbackState) {
      boolean playing = PlaybackStateChecker.isPlaying(this.readPlaybackAction());
      if (playbackState != 2) {
         if (playbackState != 3) {
            if (playbackState == 4) {
               this.store.dispatch(new PlayerAction.UpdatePlayback(PlaybackState.Finished));
               return;
            }
         } else {
            // Ready is emitted on the first state 3, even if playback is not playing.
            if (!this.readyEmitted) {
               this.readyEmitted = true;
               this.emitter.emit(new PlayerEvent.Ready());
            }
            if (playing) {
               this.store.dispatch(new PlayerAction.UpdatePlayback(PlaybackState.Playing));
               return;
            }
         }
      } else if (InternalReasonChecker.isInternal(this.readPlaybackStatus()) && playing) {
         // A buffering state caused by a user seek or time shift (non-internal origin) is not
         // stored as Stalled.
         this.store.dispatch(new PlayerAction.UpdatePlayback(PlaybackState.Stalled));
      }
   }

   @Override
   public void dispose() {
      // Set before the listener is removed, so a callback that arrives during removal already sees
      // the flag and returns.
      this.disposed = true;
      this.player.removeListener(this.listener);
   }
}
