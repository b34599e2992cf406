/*
 * Mirrors the remote media client of the current cast session into a PlayerState snapshot and
 * republishes it on the EventBus. The constructor subscribes CastStarted and CastStopped handlers
 * on the EventEmitter2 and posts sw8(this, 1) to the main thread. On CastStarted, the position
 * observer and media callback are registered on the client. After that, status updates publish
 * track lists and recompute the state, position ticks fold in the position, and CastStopped
 * restores a default snapshot. dispose sets a flag that makes the callbacks return early,
 * unsubscribes, and posts sw8(this, 0).
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.events.CastEventHandler;
import com.bitmovin.player.core.events.EventBus;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.EventSubscriber;
import com.bitmovin.player.core.internal.ThreadingUtil;
import com.bitmovin.player.core.media.TimeConverter;
import com.bitmovin.player.event.PrivateCastEvent;
import com.google.android.gms.cast.MediaError;

import java.util.List;

import unnamed.dm6;
import unnamed.dn0;
import unnamed.em6;
import unnamed.pz3;
import unnamed.q23;
import unnamed.sw8;
import unnamed.vn6;
import unnamed.ym0;
import unnamed.yn6;
import unnamed.zn6;

public final class RemoteAdsController implements Disposable, EventSubscriber {
   private final ym0 sessionManager;
   private final MediaClientListener mediaClientListener;
   private final EventBus eventBus;
   private final EventEmitter2 eventEmitter;
   private final Handler handler;
   /**
    * Kept as a single instance, so the object registered through b is the same one later passed to
    * y.
    */
   private final yn6 playerObserver;
   private final vn6 mediaCallback;
   /**
    * Only dispose sets this, and nothing clears it. handleCastStarted, onQueueStatusUpdated,
    * onStatusUpdated and onPositionUpdate return early when it is set; onMediaError does not check
    * it.
    */
   private boolean disposed;
   /**
    * Replaced wholesale, never mutated; writers synchronize on this controller before
    * swapping it.
    */
   private PlayerState playerState;

   public RemoteAdsController(ym0 sessionManager, MediaClientListener mediaClientListener, EventBus eventBus, EventEmitter2 eventEmitter, Handler handler) {
      this.sessionManager = sessionManager;
      this.mediaClientListener = mediaClientListener;
      this.eventBus = eventBus;
      this.eventEmitter = eventEmitter;
      this.handler = handler;
      // resetState builds this identical value, so after CastStopped the state matches that of a
      // newly built controller.
      this.playerState = new PlayerState(false, false, false, false, false, false, false, false, 0, 0.0, null, null, 0, 0.0, 0.0, 0.0, null, null, null, null, null, null, 4194303, null);
      this.playerObserver = (position, bufferedPosition) -> onPositionUpdate(this, position, bufferedPosition);
      this.mediaCallback = new vn6() {
         @Override
         public void onMediaError(MediaError error) {
            CastExtensions.emitMediaError(access$getEventEmitter(RemoteAdsController.this), error);
         }

         @Override
         public void onQueueStatusUpdated() {
            if (access$getDisposed(RemoteAdsController.this)) {
               return;
            }

            // There is no null check, so MediaClientListener.attach receives null when there is no
            // session or client.
            access$getMediaClientListener(RemoteAdsController.this).attach(CastSessionProvider.getRemoteMediaClient(access$getSessionManager(RemoteAdsController.this)));
         }

         @Override
         public void onStatusUpdated() {
            if (!access$getDisposed(RemoteAdsController.this)) {
               zn6 remoteMediaClient = CastSessionProvider.getRemoteMediaClient(access$getSessionManager(RemoteAdsController.this));
               // attach runs before the null check, so the listener can again get null; the track
               // and state work below runs only for a real client.
               access$getMediaClientListener(RemoteAdsController.this).attach(remoteMediaClient);
               if (remoteMediaClient != null) {
                  List audioTracks = CastExtensions.getAudioTracks(remoteMediaClient);
                  access$getEventBus(RemoteAdsController.this).emit(new PrivateCastEvent.GetAvailableAudio((AudioTrack[]) audioTracks.toArray(new AudioTrack[0])));
                  List subtitlesTracks = CastExtensions.getSubtitleTracks(remoteMediaClient);
                  access$getEventBus(RemoteAdsController.this).emit(new PrivateCastEvent.GetAvailableSubtitles((SubtitleTrack[]) subtitlesTracks.toArray(new SubtitleTrack[0])));
                  // Mask 2 clears the position, so this call sets only the active subtitle and
                  // audio tracks. Each track is located by ActiveTrackFinder from the client's j()
                  // value and the lists just published.
                  updatePlayerState$default(RemoteAdsController.this, remoteMediaClient, null, ActiveTrackFinder.findSubtitleTrack(remoteMediaClient.j(), subtitlesTracks), ActiveTrackFinder.findAudioTrack(remoteMediaClient.j(), audioTracks), 2, null);
                  // The event is emitted after the update, so it carries the state that includes
                  // the tracks just found.
                  access$getEventBus(RemoteAdsController.this).emit(new PrivateCastEvent.PlayerState(RemoteAdsController.this.getState()));
               }
            }
         }
      };
      CastStartedListener castStartedListener = new CastStartedListener(this);
      em6 reflection = dm6.a;
      this.eventEmitter.on(reflection.b(PlayerEvent.CastStarted.class), castStartedListener);
      CastStoppedListener castStoppedListener = new CastStoppedListener(this);
      this.eventEmitter.on(reflection.b(PlayerEvent.CastStopped.class), castStoppedListener);
      // The handler passed in decides where sw8 runs; dispose posts sw8(this, 0) through the same
      // path.
      ThreadingUtil.INSTANCE.runOnMainThread(handler, new sw8(this, 1));
   }

   private final void handleCastStarted(PlayerEvent.CastStarted event) {
      // A CastStarted that arrives after dispose returns here without touching the session, so no
      // callbacks are registered again.
      if (this.disposed) {
         return;
      }

      zn6 remoteMediaClient = CastSessionProvider.getRemoteMediaClient(this.sessionManager);
      if (remoteMediaClient != null) {
         // remove before adding so the listeners are registered only once
         remoteMediaClient.y(this.playerObserver);
         remoteMediaClient.C(this.mediaCallback);
         // This uses 500L, the same value attachCallbacks passes with the observer.
         remoteMediaClient.b(this.playerObserver, 500L);
         remoteMediaClient.x(this.mediaCallback);
         this.mediaClientListener.attach(remoteMediaClient);
         return;
      }

      // Reached when no session or client exists at CastStarted; nothing is registered, and the
      // condition surfaces only as a General warning.
      this.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.General, "Could not attach listeners to remote media client."));
   }

   public static final EventBus access$getEventBus(RemoteAdsController $this) {
      return $this.eventBus;
   }

   public static final MediaClientListener access$getMediaClientListener(RemoteAdsController $this) {
      return $this.mediaClientListener;
   }

   public static final EventEmitter2 access$getEventEmitter(RemoteAdsController $this) {
      return $this.eventEmitter;
   }

   public static final boolean access$getDisposed(RemoteAdsController $this) {
      return $this.disposed;
   }

   private static final void detachCallbacks(RemoteAdsController $this) {
      // Walks d().c() and g() directly and does nothing if either is null.
      dn0 session = $this.sessionManager.d().c();
      if (session != null) {
         zn6 mediaClient = session.g();
         if (mediaClient != null) {
            mediaClient.y($this.playerObserver);
            mediaClient.C($this.mediaCallback);
         }
      }
   }

   public static void access$detachCallbacks(RemoteAdsController $this) {
      detachCallbacks($this);
   }

   public static void access$attachCallbacks(RemoteAdsController $this) {
      attachCallbacks($this);
   }

   /**
    * Runs on CastStopped. The listener is reset in the same critical section as the state swap, so
    * no updatePlayerState can fall between the two steps.
    */
   public final void resetState() {
      // The lock is on this controller, so every writer of the state excludes this one.
      synchronized (this) {
         this.playerState = new PlayerState(false, false, false, false, false, false, false, false, 0, 0.0, null, null, 0, 0.0, 0.0, 0.0, null, null, null, null, null, null, 4194303, null);
         this.mediaClientListener.reset();
      }
   }

   @Override
   public void subscribeAll(q23 observer) {
      this.eventBus.subscribeAll(observer);
   }

   @Override
   public void dispose() {
      this.disposed = true;
      this.eventEmitter.off(new CastStartedRemover(this));
      this.eventEmitter.off(new CastStoppedRemover(this));
      // The flag is set before unsubscribing, so a status or position callback that fires
      // meanwhile already returns early.
      ThreadingUtil.INSTANCE.runOnMainThread(this.handler, new sw8(this, 0));
   }

   public static final ym0 access$getSessionManager(RemoteAdsController $this) {
      return $this.sessionManager;
   }

   /**
    * Returns whichever snapshot was last swapped in, without taking the lock.
    */
   public final PlayerState getState() {
      return this.playerState;
   }

   @Override
   public void subscribeToType(Class type, CastEventHandler handlers) {
      this.eventBus.subscribeToType(type, handlers);
   }

   @Override
   public void subscribeToKey(pz3 key, CastEventHandler handlers) {
      this.eventBus.subscribeToKey(key, handlers);
   }

   public static final void access$handleCastStarted(RemoteAdsController $this, PlayerEvent.CastStarted event) {
      $this.handleCastStarted(event);
   }

   public static final void access$handleCastStopped(RemoteAdsController $this, PlayerEvent.CastStopped event) {
      $this.handleCastStopped(event);
   }

   /**
    * Converts position through TimeConverter.millisecondsToSeconds and passes mask 12, so only the
    * position changes; it then emits the playerState field.
    */
   private static final void onPositionUpdate(RemoteAdsController $this, long position, long bufferedPosition) {
      ym0 sessionManager = $this.sessionManager;
      if ($this.disposed) {
         // Nulling the local after dispose makes the check below skip both the update and the
         // emit.
         sessionManager = null;
      }

      if (sessionManager != null) {
         zn6 remoteMediaClient = CastSessionProvider.getRemoteMediaClient(sessionManager);
         if (remoteMediaClient != null) {
            updatePlayerState$default($this, remoteMediaClient, Double.valueOf(TimeConverter.millisecondsToSeconds(position)), null, null, 12, null);
            $this.eventBus.emit(new PrivateCastEvent.PlayerState($this.playerState));
         }
      }
   }

   private static final void attachCallbacks(RemoteAdsController $this) {
      dn0 session = $this.sessionManager.d().c();
      if (session != null) {
         zn6 mediaClient = session.g();
         if (mediaClient != null) {
            mediaClient.b($this.playerObserver, 500L);
            mediaClient.x($this.mediaCallback);
         }
      }
   }

   /**
    * Each mask bit nulls one argument: 2 the position, 4 the subtitle track, 8 the audio track.
    * For example, mask 12 is 4 plus 8, so both tracks become null and only the position passes;
    * mask 2 keeps both tracks and nulls the position.
    */
   public static void updatePlayerState$default(RemoteAdsController $this, zn6 remoteMediaClient, Double position, SubtitleTrack activeSubtitleTrack, AudioTrack activeAudioTrack, int mask, Object unused) {
      $this.updatePlayerState(remoteMediaClient, (mask & 2) != 0 ? null : position, (mask & 4) != 0 ? null : activeSubtitleTrack, (mask & 8) != 0 ? null : activeAudioTrack);
   }

   public final void updatePlayerState(zn6 $this$updatePlayerState, Double position, SubtitleTrack activeSubtitleTrack, AudioTrack activeAudioTrack) {
      synchronized (this) {
         // The new state is built from the current one, the client's j() value and the arguments
         // while the lock is held. Concurrent position and status updates therefore each start
         // from the latest snapshot.
         this.playerState = CastExtensions.updatedState(this.playerState, $this$updatePlayerState.j(), activeSubtitleTrack, activeAudioTrack, position);
      }
   }

   @Override
   public void subscribe(CastEventHandler handlers) {
      this.eventBus.subscribe(handlers);
   }

   private final void handleCastStopped(PlayerEvent.CastStopped event) {
      resetState();
   }
}
