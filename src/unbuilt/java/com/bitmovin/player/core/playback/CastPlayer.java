/*
 * Drives playback on a connected cast device and mirrors the device's reported state into the
 * shared PlaybackStore. The constructor subscribes to three sources: CastStarted events on the
 * emitter, which reset the speed, PlayerState events from the remote player, handled by
 * syncRemotePlayerState, and cast-state changes from the session provider. Play, pause and
 * ordinary seeks are posted to the main thread through ThreadingUtil, while a Finished session is
 * restarted by reloading the sources through the PlaylistLoader. playerState keeps the last device
 * snapshot for isLive and getDroppedFrames, and playbackSpeed is the locally remembered rate
 * passed along on every playlist load.
 */
package com.bitmovin.player.core.playback;

import android.os.Handler;

import com.bitmovin.player.api.SeekMode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.playlist.ReplayMode;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.actions.AdEventHelper;
import com.bitmovin.player.core.actions.PlaybackStore;
import com.bitmovin.player.core.actions.PlayerAction;
import com.bitmovin.player.core.cast.CastRemotePlayer;
import com.bitmovin.player.core.cast.CastSessionProvider;
import com.bitmovin.player.core.cast.PlaylistLoader;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.PlayerWarnings;
import com.bitmovin.player.core.internal.ThreadingUtil;
import com.bitmovin.player.core.media.TimeConverter;
import com.bitmovin.player.core.state.PlaybackState;
import com.bitmovin.player.core.state.PlaybackStateChecker;
import com.bitmovin.player.event.PrivateCastEvent;

import java.util.Iterator;
import java.util.List;

import unnamed.ArrayUtilsKt;
import unnamed.AttachParams;
import unnamed.CastContextProvider;
import unnamed.CastStateListener;
import unnamed.ClassReference;
import unnamed.PlaybackAction;
import unnamed.PlayerCallback;
import unnamed.Reflection;
import unnamed.SeekAction;
import unnamed.SeekRequest;

public final class CastPlayer implements AdRenderer {

   private final PlaybackStore playbackStore;
   private final SourceHolder sourceProvider;
   private final PlaylistLoader playlistLoader;
   private final CastContextProvider sessionProvider;
   private final CastRemotePlayer remotePlayer;
   private final Handler mainHandler;
   private final EventEmitter2 eventEmitter;
   private final AppInfo sessionConfig;
   private float playbackSpeed;
   private PlayerState playerState;
   private final CastStateListener castStateListener;

   public CastPlayer(PlaybackStore playbackStore, SourceHolder sourceProvider, PlaylistLoader playlistLoader,
         CastContextProvider sessionProvider, CastRemotePlayer remotePlayer, Handler mainHandler,
         EventEmitter2 eventEmitter, AppInfo sessionConfig) {
      this.playbackStore = playbackStore;
      this.sourceProvider = sourceProvider;
      this.playlistLoader = playlistLoader;
      this.sessionProvider = sessionProvider;
      this.remotePlayer = remotePlayer;
      this.mainHandler = mainHandler;
      this.eventEmitter = eventEmitter;
      this.sessionConfig = sessionConfig;
      // Starts at normal speed with a default snapshot, which stands until the first device state
      // event arrives.
      this.playbackSpeed = 1.0F;
      this.playerState = new PlayerState(false, false, false, false, false, false, false, false, 0, 0.0, null, null,
            0, 0.0, 0.0, 0.0, null, null, null, null, null, null, 4194303, null);
      this.castStateListener = new CastStateListener() {
         // Repeated states are ignored, and an event is emitted only on a change out of or into
         // state 1: 1 to 2 or 3 to 1 emits, 2 to 3 does not.
         private int lastCastState = 1;

         @Override
         public void onCastStateChanged(int castState) {
            int previousState = this.lastCastState;
            if (castState == previousState) {
               return;
            } else {
               if (previousState == 1) {
                  CastPlayer.getEventEmitter(CastPlayer.this).emit(new PlayerEvent.CastAvailable());
               } else if (castState == 1) {
                  CastPlayer.getEventEmitter(CastPlayer.this).emit(new PlayerEvent.CastAvailable());
               }

               this.lastCastState = castState;
            }
         }
      };
      this.resetPlaybackSpeed();
      CastStartedHandler castStartedHandler = new CastStartedHandler(this);
      ClassReference classes = Reflection.INSTANCE;
      // Subscriptions start in the constructor, so a new instance receives events at once; dispose
      // holds the matching teardown calls.
      eventEmitter.on(classes.getK(PlayerEvent.CastStarted.class), castStartedHandler);
      PlayerStateHandler playerStateHandler = new PlayerStateHandler(this);
      remotePlayer.subscribe(classes.getK(PrivateCastEvent.PlayerState.class), playerStateHandler);
      sessionProvider.addCastStateListener(this.castStateListener);
   }

   /**
    * Acts only on edges between the previous and the new snapshot, checked in the order ended,
    * playing, paused; the first edge found wins and the rest are skipped. wasPlaying is read from
    * the store before any dispatch, so the Play and Paused events depend on what the store held
    * before this update.
    */
   private final void syncRemotePlayerState(PrivateCastEvent.PlayerState state) {
      boolean wasPlaying = PlaybackStateChecker.isPlaying(this.currentPlaybackState());
      PlayerState previousState = this.playerState;
      this.playerState = state.getPlayerState();
      if (this.playerState.getHasEnded() && !previousState.getHasEnded()) {
         // Finished in the store is what later makes play() replay and seek() reload the playlist.
         this.playbackStore.dispatch(new PlayerAction.UpdatePlayback(PlaybackState.Finished));
         return;
      }
      if (this.playerState.isPlaying() && !previousState.isPlaying()) {
         // Play is dispatched before Playing so store observers see both steps; the Play event is
         // skipped if the store already counted as playing.
         this.playbackStore.dispatch(new PlayerAction.UpdatePlayback(PlaybackState.Play));
         if (!wasPlaying) {
            this.eventEmitter.emit(new PlayerEvent.Play(state.getPlayerState().getCurrentTime()));
         }
         this.playbackStore.dispatch(new PlayerAction.UpdatePlayback(PlaybackState.Playing));
         return;
      }
      // A pause edge always updates the store, but Paused and CastPaused are emitted only if the
      // store counted as playing before this update.
      if (this.playerState.isPaused() && !previousState.isPaused()) {
         this.playbackStore.dispatch(new PlayerAction.UpdatePlayback(PlaybackState.Paused));
         if (wasPlaying) {
            this.eventEmitter.emit(new PlayerEvent.Paused(state.getPlayerState().getCurrentTime()));
            this.eventEmitter.emit(new PlayerEvent.CastPaused());
         }
      }
   }

   /**
    * Static bridges let the function-reference classes reach this class's private methods.
    */
   public static final void handleRemoteState(CastPlayer player, PrivateCastEvent.PlayerState state) {
      player.syncRemotePlayerState(state);
   }

   private final void resetPlaybackSpeed() {
      this.playbackSpeed = 1.0F;
   }

   public static final void handleCastStarted(CastPlayer player, PlayerEvent.CastStarted event) {
      player.castStarted(event);
   }

   private final void castStarted(PlayerEvent.CastStarted event) {
      this.resetPlaybackSpeed();
   }

   public static final EventEmitter2 getEventEmitter(CastPlayer player) {
      return player.eventEmitter;
   }

   /**
    * Sends play only when a session callback exists and is not already playing, so repeated calls
    * do not resend it; pauseRemote below follows the same pattern.
    */
   private static final void playRemote(CastPlayer player) {
      AttachParams session = CastSessionProvider.findAttachParams(player.sessionProvider);
      if (session != null) {
         PlayerCallback callback = session.getCallback();
         if (callback != null) {
            if (!callback.isPlaying()) {
               callback.play();
            }
         }
      }
   }

   public static void invokePlayRemote(CastPlayer player) {
      playRemote(player);
   }

   private static final void pauseRemote(CastPlayer player) {
      AttachParams session = CastSessionProvider.findAttachParams(player.sessionProvider);
      if (session != null) {
         PlayerCallback callback = session.getCallback();
         if (callback != null) {
            if (!callback.isPaused()) {
               callback.pause();
            }
         }
      }
   }

   public static void invokePauseRemote(CastPlayer player) {
      pauseRemote(player);
   }

   private static final void seekRemote(CastPlayer player, double time) {
      AttachParams session = CastSessionProvider.findAttachParams(player.sessionProvider);
      if (session != null) {
         PlayerCallback callback = session.getCallback();
         if (callback != null) {
            // Negative times are clamped before conversion to milliseconds, so -2.5 becomes 0 ms.
            long positionMs = TimeConverter.toMillis(time < 0.0 ? 0.0 : time);
            callback.seek(new SeekRequest(positionMs, false));
         }
      }
   }

   public static void invokeSeekRemote(CastPlayer player, double time) {
      seekRemote(player, time);
   }

   private final PlaybackState currentPlaybackState() {
      return (PlaybackState) this.playbackStore.getPlaybackState().getStateFlow().getValue();
   }

   @Override
   public void dispose() {
      // Reverses the constructor's three subscriptions and restores speed 1.0.
      this.eventEmitter.off(new CastStartedCallback(this));
      this.sessionProvider.removeCastStateListener(this.castStateListener);
      this.remotePlayer.unsubscribe(new PlayerStateCallback(this));
      this.resetPlaybackSpeed();
   }

   @Override
   public float getPlaybackSpeed() {
      return this.playbackSpeed;
   }

   @Override
   public boolean isLive() {
      return this.playerState.isLive();
   }

   /**
    * LastSource restarts at the last index and any other mode at index 0; with three sources and
    * LastSource the load starts at index 2, with autoplay on and time 0.
    */
   @Override
   public void replay() {
      List sources = this.sourceProvider.getSources();
      ReplayMode replayMode = this.sessionConfig.getPlaylistOptions().getReplayMode();
      int index;
      switch (replayMode) {
      case LastSource:
         index = ArrayUtilsKt.getLastIndex(sources);
         break;
      default:
         index = 0;
         break;
      }

      this.loadPlaylist(this.playlistLoader, sources, index, true, 0.0D);
   }

   @Override
   public void pause() {
      // Remote control is posted through ThreadingUtil to the main handler rather than run on the
      // caller's thread; play below does the same.
      ThreadingUtil.INSTANCE.runOnMainThread(this.mainHandler, new PlaybackAction(this, 1));
   }

   @Override
   public void play() {
      ThreadingUtil.INSTANCE.runOnMainThread(this.mainHandler, new PlaybackAction(this, 0));
   }

   @Override
   public int getDroppedFrames() {
      return this.playerState.getDroppedFrames();
   }

   @Override
   public void seek(double time) {
      // Seeks are ignored for live streams; live positioning goes through timeShift.
      if (this.isLive()) {
         return;
      }
      if (this.currentPlaybackState() == PlaybackState.Finished) {
         // The playlist has finished, so it is reloaded from the last source at the requested time
         List sources = this.sourceProvider.getSources();
         this.loadPlaylist(this.playlistLoader, sources, ArrayUtilsKt.getLastIndex(sources), false, time);
         // The seek is dispatched to the store after the reload is requested.
         AdEventHelper.dispatchSeek(this.playbackStore);
         return;
      }
      ThreadingUtil.INSTANCE.runOnMainThread(this.mainHandler, new SeekAction(this, time, 0));
   }

   @Override
   public void setPlaybackSpeed(float speed) {
      // Zero and negative speeds are ignored, so setPlaybackSpeed(-1) keeps the previous value,
      // e.g. 1.0.
      if (speed <= 0.0F) {
         return;
      }

      this.playbackSpeed = speed;
      this.remotePlayer.setPlaybackSpeed(speed);
   }

   /**
    * Seek mode has no effect on the remote player.
    */
   @Override
   public void setSeekMode(SeekMode mode) {
   }

   @Override
   public void timeShift(double offset) {
      this.remotePlayer.timeShift(offset);
   }

   /**
    * Builds a new PlaylistConfig from the sources and passes the current speed, autoplay flag,
    * start index and start time to the loader.
    */
   private final void loadPlaylist(PlaylistLoader loader, List sources, int index, boolean autoplay, double time) {
      loader.load(new PlaylistConfig(sources, null, 2, null), this.getPlaybackSpeed(),
            Boolean.valueOf(autoplay), Integer.valueOf(index), Double.valueOf(time), true);
   }

   @Override
   public void seekWithFlag(double time, boolean flag) {
      // The flag is ignored; this is a plain seek.
      this.seek(time);
   }

   @Override
   public void seekToSource(PlayerSource source, double time) {
      source.getClass();
      // When Finished, the source is located by identity (==, not equals) and the playlist reloads
      // at that index without autoplay; otherwise the remote player seeks within the live session.
      if (this.currentPlaybackState() == PlaybackState.Finished) {
         List sources = this.sourceProvider.getSources();
         Iterator iterator = sources.iterator();
         int index = 0;

         while (true) {
            if (!iterator.hasNext()) {
               // -1 marks no match; with sources [a, b] and source b the loop stops at index 1.
               index = -1;
               break;
            }

            if ((PlayerSource) iterator.next() == source) {
               break;
            }

            ++index;
         }

         if (index == -1) {
            PlayerWarnings.emitIncorrectApiUsageWarning(this.eventEmitter, "cannot see to non existing source");
            return;
         }
         this.loadPlaylist(this.playlistLoader, sources, index, false, time);
         AdEventHelper.dispatchSeek(this.playbackStore);
         return;
      }
      this.remotePlayer.seekToSource(source, time);
   }

   @Override
   public void timeShiftWithFlag(double offset, boolean flag) {
      // The flag is ignored; this is a plain time shift.
      this.timeShift(offset);
   }
}
