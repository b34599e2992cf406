/*
 * Exposes playback on a connected cast device through the PlayerAdapter interface by forwarding
 * each query or command to one of the injected collaborators. Playback state and position are read
 * from the PlaybackStore's flows. Seek, time shift, speed, replay, live and dropped-frame calls go
 * to the AdRenderer held in castPlayer, and quality, time-shift and offset values come from their
 * own providers. Play and pause are dispatched as store actions through AdEventHelper rather than
 * sent to the renderer, and operations the device cannot perform only emit a warning through the
 * event emitter.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.actions.AdEventHelper;
import com.bitmovin.player.core.actions.PlaybackStore;
import com.bitmovin.player.core.ads.PlayerAdapter;
import com.bitmovin.player.core.audio2.AudioQualityProvider;
import com.bitmovin.player.core.cast.CastRemotePlayer;
import com.bitmovin.player.core.cast.CastSessionControl;
import com.bitmovin.player.core.cast.CastSessionProvider;
import com.bitmovin.player.core.cast.CastTrackEventHandler;
import com.bitmovin.player.core.cast.RemoteAdsController;
import com.bitmovin.player.core.cast.RemoteAudio;
import com.bitmovin.player.core.cast.RemoteTracks;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.live.PlaybackProvider;
import com.bitmovin.player.core.live.PlaybackTimeOffsets;
import com.bitmovin.player.core.quality.VideoQualityProvider;
import com.bitmovin.player.core.state.PlaybackState;
import com.bitmovin.player.core.state.PlaybackStateChecker;

import unnamed.AttachParams;
import unnamed.CastContextProvider;
import unnamed.GeneralUtils;
import unnamed.PlayerCallback;
import unnamed.RemoteRequest;

public final class CastPlaybackAdapter implements PlayerAdapter {
   private boolean adActive;
   private final PlaybackStore playbackStore;
   private final CastContextProvider sessionProvider;
   private final CastRemotePlayer remotePlayer;
   private final EventEmitter2 eventEmitter;
   private final AppInfo sessionConfig;
   private final PlaybackProvider timeShiftProvider;
   private final PlaybackTimeOffsets timeOffsets;
   /**
    * The renderer that talks to the remote device; every seek, time shift, speed change, replay,
    * live check and dropped-frame count in this adapter is routed through it.
    */
   private final AdRenderer castPlayer;
   private final VideoQualityProvider videoQualityProvider;
   private final AudioQualityProvider audioQualityProvider;
   private final CastTrackEventHandler queue;
   private final RemoteTracks tracks;
   private final RemoteAudio audioController;
   private final CastSessionControl videoController;
   private final RemoteAdsController adsController;
   private final LowLatencyApi lowLatency;
   private final VrApi vrApi;

   public CastPlaybackAdapter(PlaybackStore playbackStore, CastContextProvider sessionProvider,
                              CastRemotePlayer remotePlayer, EventEmitter2 eventEmitter,
                              AppInfo sessionConfig, PlaybackProvider timeShiftProvider, PlaybackTimeOffsets timeOffsets,
                              AdRenderer castPlayer, VideoQualityProvider videoQualityProvider,
                              AudioQualityProvider audioQualityProvider, CastTrackEventHandler queue, RemoteTracks tracks,
                              LowLatencyApi lowLatency, VrApi vrApi, RemoteAudio audioController,
                              CastSessionControl videoController, RemoteAdsController adsController) {
      this.playbackStore = playbackStore;
      this.sessionProvider = sessionProvider;
      this.remotePlayer = remotePlayer;
      this.eventEmitter = eventEmitter;
      this.sessionConfig = sessionConfig;
      this.timeShiftProvider = timeShiftProvider;
      this.timeOffsets = timeOffsets;
      this.castPlayer = castPlayer;
      this.videoQualityProvider = videoQualityProvider;
      this.audioQualityProvider = audioQualityProvider;
      this.queue = queue;
      this.tracks = tracks;
      this.audioController = audioController;
      this.videoController = videoController;
      this.adsController = adsController;
      this.lowLatency = lowLatency;
      this.vrApi = vrApi;
   }

   /**
    * Reads the latest value of the store's state flow, cast because the flow's value is untyped
    * here; isPaused, isPlaying, isStalled and play all decide from this value.
    */
   private PlaybackState currentPlaybackState() {
      return (PlaybackState) this.playbackStore.getPlaybackState().getStateFlow().getValue();
   }

   /**
    * Disposes eleven collaborators one after another; the store, session provider, emitter,
    * session config, low-latency and VR objects are not disposed here.
    */
   public void release() {
      this.remotePlayer.dispose();
      this.audioController.dispose();
      this.videoController.destroy();
      this.adsController.dispose();
      this.queue.dispose();
      this.castPlayer.dispose();
      this.timeOffsets.dispose();
      this.timeShiftProvider.dispose();
      this.videoQualityProvider.dispose();
      this.audioQualityProvider.dispose();
      this.tracks.dispose();
   }

   @Override
   public Double getCurrentAdTime() {
      // Returns null, so callers get no ad position while casting.
      return null;
   }

   
   public VrApi getVrApi() {
      return this.vrApi;
   }

   
   /**
    * Asks the remote session to reload its media. Nothing happens when no attach params or
    * callback is found; otherwise the main-thread check runs first, and a callback that is not
    * ready is reported instead of receiving the request.
    */
   public void reloadRemoteMedia() {
      AttachParams session = CastSessionProvider.findAttachParams(this.sessionProvider);
      if (session != null) {
         PlayerCallback callback = session.getCallback();
         if (callback != null) {
            GeneralUtils.checkMainThread("Must be called from the main thread.");
            if (!callback.isReady()) {
               PlayerCallback.reportNotReady();
            } else {
               PlayerCallback.execute(new RemoteRequest(callback, 4, false));
            }
         }
      }
   }

   @Override
   public double getCurrentTime() {
      // The position flow holds a boxed Number, so it is unboxed to double here.
      return ((Number)this.playbackStore.getPlaybackState().getPositionFlow().getValue()).doubleValue();
   }

   @Override
   public float getCurrentVideoFrameRate() {
      // No frame rate is reported while casting; callers always get 0.
      return (float)0.0;
   }

   @Override
   public int getDroppedVideoFrames() {
      return this.castPlayer.getDroppedFrames();
   }

   
   @Override
   public LowLatencyApi getLowLatency() {
      return this.lowLatency;
   }

   @Override
   public double getMaxTimeShift() {
      return this.timeShiftProvider.getMaxTimeShift();
   }

   
   @Override
   public AudioQuality getPlaybackAudioData() {
      return this.audioQualityProvider.getPlaybackAudioData();
   }

   @Override
   public float getPlaybackSpeed() {
      return this.castPlayer.getPlaybackSpeed();
   }

   @Override
   public double getPlaybackTimeOffsetToAbsoluteTime() {
      return this.timeOffsets.toAbsoluteTime();
   }

   @Override
   public double getPlaybackTimeOffsetToRelativeTime() {
      return this.timeOffsets.toRelativeTime();
   }

   
   @Override
   public VideoQuality getPlaybackVideoData() {
      return this.videoQualityProvider.getPlaybackVideoData();
   }

   @Override
   public double getTimeShift() {
      return this.timeShiftProvider.getTimeShift();
   }

   @Override
   public boolean isAd() {
      return this.adActive;
   }

   @Override
   public boolean isLive() {
      return this.castPlayer.isLive();
   }

   @Override
   public boolean isPaused() {
      // Only the exact Paused state counts, so Stalled or Finished both give false.
      return this.currentPlaybackState() == PlaybackState.Paused;
   }

   @Override
   public boolean isPlaying() {
      // Which states count as playing is decided by PlaybackStateChecker, not here.
      return PlaybackStateChecker.isPlaying(this.currentPlaybackState());
   }

   @Override
   public boolean isStalled() {
      return this.currentPlaybackState() == PlaybackState.Stalled;
   }

   @Override
   public void pause() {
      // Pause is dispatched through the store and emitter rather than castPlayer; the true flag is
      // passed on to AdEventHelper unchanged.
      AdEventHelper.dispatchPause(this.playbackStore, this.eventEmitter, true);
   }

   @Override
   public void play() {
      // A Finished session is restarted through castPlayer.replay; any other state, including
      // Paused and Stalled, dispatches a play action to the store.
      if (this.currentPlaybackState() == PlaybackState.Finished) {
         this.castPlayer.replay();
      } else {
         AdEventHelper.dispatchPlayback(this.playbackStore, this.eventEmitter);
      }
   }

   @Override
   public void scheduleAd(AdItem adItem) {
      // Null check: getClass throws NullPointerException for a null adItem before the warning is
      // emitted.
      adItem.getClass();
      CastWarnings.warnUnsupported(this.eventEmitter, "Scheduling an ad is not supported while connected to a cast-compatible device.");
   }

   @Override
   public void seek(double time) {
      this.castPlayer.seek(time);
   }

   @Override
   public void skipAd() {
      CastWarnings.warnUnsupported(this.eventEmitter, "Skipping an ad is not supported while connected to a cast-compatible device.");
   }

   @Override
   public void timeShift(double offset) {
      this.castPlayer.timeShift(offset);
   }

   /**
    * The bitrate argument is ignored; only a warning is emitted.
    */
   public void setMaxVideoBitrate(int bitrate) {
      CastWarnings.warnUnsupported(this.eventEmitter, "Limiting the maximum selectable video bitrate is not supported while connected to a cast-compatible device.");
   }

   /**
    * Forwards the value unchanged; any range check belongs to the renderer.
    */
   public void applyPlaybackSpeed(float speed) {
      this.castPlayer.setPlaybackSpeed(speed);
   }
}
