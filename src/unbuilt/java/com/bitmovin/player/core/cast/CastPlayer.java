/*
 * Turns player commands into requests on a cast device's remote media client. Public methods check
 * arguments and the disposed flag, then post runnables to the main thread through the handler; the
 * static run helpers forward to private methods that do the work. Each worker method looks up the
 * current cast session and acts only if the session is connected and has a remote media client.
 * Track selection merges the active track ids with the chosen one before sending. Seeks stay
 * within the active source or jump to another queue item by its index. Listener registration is
 * passed on to the ads controller.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.events.CastEventHandler;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.events.EventSubscriber;
import com.bitmovin.player.core.internal.ThreadingUtil;
import com.bitmovin.player.core.media.TimeConverter;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.playback.TimeOffsetUtil;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AnalyticsParams;
import unnamed.AttachParams;
import unnamed.CastContextRef;
import unnamed.ClassReference;
import unnamed.CollectionUtils;
import unnamed.Consumer2;
import unnamed.DoubleTaskRunnable;
import unnamed.FloatTaskRunnable;
import unnamed.GeneralUtils;
import unnamed.LongTaskRunnable;
import unnamed.MediaClientRequest;
import unnamed.PlaybackRateRequest;
import unnamed.PlayerCallback;
import unnamed.QueueJumpRequest;
import unnamed.RemoteMediaStatus;
import unnamed.SeekOptions;
import unnamed.StringParsing;
import unnamed.TaskRunnable;

/**
 * Sends remote cast commands. Most commands are posted to the main thread through the handler and
 * run only when a connected session has a media client.
 */
public final class CastPlayer
implements CastRemotePlayer,
EventSubscriber {
   /**
    * Gives the session manager that every worker method reads the current cast session from.
    */
   private final CastContextRef sessionManagerProvider;
   /**
    * Maps a source to its queue index for jumps to a source that is not active.
    */
   private final CastSessionControl sourceIndexes;
   /**
    * Used only to compare the seek target with the active source.
    */
   private final SourceHolder sourceProvider;
   /**
    * Set by dispose and checked by the audio, subtitle, speed and time-shift entry points.
    */
   private boolean disposed;
   /**
    * Holds listener registrations and gives the playback state used for live checks and for the
    * playing state sampled before a queue jump.
    */
   private final RemoteAdsController playerState;
   private final EventEmitter2 eventEmitter;
   /**
    * Target for the runnables posted by the public commands.
    */
   private final Handler handler;

   /**
    * Each getClass call throws a NullPointerException on a null argument before any field is
    * assigned.
    */
   public CastPlayer(CastContextRef sessionManagerProvider, Handler handler, EventEmitter2 eventEmitter, SourceHolder sourceProvider, RemoteAdsController playerState, CastSessionControl sourceIndexes) {
      sessionManagerProvider.getClass();
      handler.getClass();
      eventEmitter.getClass();
      sourceProvider.getClass();
      playerState.getClass();
      sourceIndexes.getClass();
      this.sessionManagerProvider = sessionManagerProvider;
      this.handler = handler;
      this.eventEmitter = eventEmitter;
      this.sourceProvider = sourceProvider;
      this.playerState = playerState;
      this.sourceIndexes = sourceIndexes;
   }

   /**
    * Called when a source that is not active has no queue index, so the caller gets a warning
    * event instead of a silent no-op.
    */
   private final void emitSequenceError() {
      this.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.CastSourceMappingFailed, "Seeking on the remote player is not possible, as the playlist state is inconsistent"));
   }

   @Override
   public void off(Consumer2 callback) {
      // Null check before passing removal to the ads controller.
      callback.getClass();
      this.playerState.off(callback);
   }

   /**
    * After dispose, speed, track and time-shift commands are ignored. Seek still runs.
    */
   @Override
   public void dispose() {
      // The controller is released before the flag is set.
      this.playerState.release();
      this.disposed = true;
   }

   @Override
   public void setAudio(String trackId) {
      if(!this.disposed) {
         // The audio lister picks out which tracks this selection replaces.
         this.dispatchTrackSelection(trackId, AudioTrackLister.instance);
      }
   }

   @Override
   public void setPlaybackSpeed(float value) {
      if(!this.disposed) {
         // The speed is only captured here; the session lookup happens later inside the posted
         // runnable.
         ThreadingUtil.INSTANCE.runOnMainThread(this.handler, new FloatTaskRunnable(this, value, 0));
      }
   }

   @Override
   public void setSubtitle(String trackId) {
      // Same path as audio, with the subtitle lister choosing the tracks to replace.
      if(!this.disposed) {
         this.dispatchTrackSelection(trackId, SubtitleTrackLister.instance);
      }
   }

   /**
    * Works only for live streams. A positive offset is first turned into a remaining delay.
    */
   @Override
   public void timeShift(double targetOffsetInSeconds) {
      if(!this.disposed) {
         // On a stream that is not live the call does nothing.
         if(this.playerState.getPlaybackState().isLive()) {
            if(targetOffsetInSeconds > 0.0D) {
               // Zero and negative offsets are passed on unchanged; only positive ones are
               // converted.
               targetOffsetInSeconds = TimeOffsetUtil.remainingDelay(targetOffsetInSeconds);
            }

            // The adjusted offset is captured in a runnable posted to the handler.
            ThreadingUtil.INSTANCE.runOnMainThread(this.handler, new DoubleTaskRunnable(this, targetOffsetInSeconds, 1));
         }
      }
   }

   /**
    * These public static helpers only forward to the private static workers below, which take the
    * player as an explicit argument.
    */
   public static void runSeekToSource(CastPlayer player, Source source, long targetPosition) {
      seekToSource(player, source, targetPosition);
   }

   public static void runRelativeSeek(CastPlayer player, double relativeTargetTime) {
      performRelativeSeek(player, relativeTargetTime);
   }

   public static void runSetSpeed(CastPlayer player, float speed) {
      performSetSpeed(player, speed);
   }

   public static void runApplyTrackIds(CastPlayer player, Consumer2 block, String trackId) {
      applyTrackIds(player, block, trackId);
   }

   @Override
   public void on(Class type, CastEventHandler handler) {
      type.getClass();
      handler.getClass();
      this.playerState.on(type, handler);
   }

   @Override
   public void on(ClassReference type, Consumer2 callback) {
      type.getClass();
      callback.getClass();
      this.playerState.on(type, callback);
   }

   @Override
   public void seek(Source source, double targetOffsetInSeconds) {
      // Throws on a null source before the offset is clamped.
      source.getClass();
      long targetPosition;
      // Negative offsets are clamped to 0, so -5 seconds seeks to the start.
      if(targetOffsetInSeconds < 0.0D) {
         targetOffsetInSeconds = 0.0D;
      }

      // The clamped offset is converted once here, so the worker gets a long position ready for
      // the seek options.
      targetPosition = TimeConverter.secondsToMillis(targetOffsetInSeconds);
      // The source and position are captured in a runnable posted to the handler.
      ThreadingUtil.INSTANCE.runOnMainThread(this.handler, new LongTaskRunnable(this, source, targetPosition, 2));
   }

   @Override
   public void off(CastEventHandler handler) {
      // Null check before passing removal to the ads controller.
      handler.getClass();
      this.playerState.off(handler);
   }

   // Keeps the active tracks that the block does not list and adds the chosen track, if any
   private static final void applyTrackIds(CastPlayer player, Consumer2 block, String trackId) {
      player.getClass();
      block.getClass();
      // A null session, a disconnected one or a missing media client ends the method without a
      // request.
      AttachParams session = player.sessionManagerProvider.sessionManager().currentCastSession();
      if(session != null) {
         if(!session.isConnected()) {
            session = null;
         }

         if(session != null) {
            PlayerCallback remoteMediaClient = session.remoteMediaClient();
            if(remoteMediaClient != null) {
               // The block may see a null status, because the status is only checked for null
               // afterwards.
               Iterable tracks = (Iterable)block.invoke(remoteMediaClient.mediaStatus());
               // The track count from the block sizes the list, falling back to 10 when no size is
               // available.
               ArrayList replacedTrackIds = new ArrayList(CollectionUtils.sizeOrDefault(tracks, 10));
               for(MediaTrack track : (Iterable<MediaTrack>)tracks) {
                  // Collects the ids of every track the block returned; these are removed from the
                  // active set.
                  replacedTrackIds.add(Long.valueOf(track.h));
               }

               RemoteMediaStatus mediaStatus = remoteMediaClient.mediaStatus();
               int index = 0;
               long[] activeTrackIds;
               ArrayList remainingTrackIds;
               // For example, with active ids [1, 2, 5], a block listing tracks 2 and 3, and track
               // id "3", the kept ids are [1, 5] and the request sends [1, 5, 3].
               if(mediaStatus != null && (activeTrackIds = mediaStatus.activeTrackIds) != null) {
                  ArrayList keptTrackIds = new ArrayList();
                  for(long activeTrackId : activeTrackIds) {
                     if(!replacedTrackIds.contains(activeTrackId)) {
                        keptTrackIds.add(Long.valueOf(activeTrackId));
                     }
                  }
                  remainingTrackIds = new ArrayList(keptTrackIds);
               } else {
                  // With no status or no active ids, the request carries only the chosen track, or
                  // nothing.
                  remainingTrackIds = new ArrayList();
               }

               // A null track id, or one that does not parse as a long, adds nothing, so the
               // request only removes the block's tracks.
               if(trackId != null) {
                  Number longValue = StringParsing.toLongOrNull(trackId);
                  if(longValue != null) {
                     remainingTrackIds.add(Long.valueOf(longValue.longValue()));
                  }
               }

               // Copies the boxed list into the primitive array that the request takes, keeping
               // list order.
               long[] trackIds = new long[remainingTrackIds.size()];
               Iterator iterator = remainingTrackIds.iterator();

               while(iterator.hasNext()) {
                  trackIds[index] = ((Number)iterator.next()).longValue();
                  index++;
               }

               // Without a media session the request is not sent and a failed result is made.
               GeneralUtils.checkMainThread("Must be called from the main thread.");
               if(!remoteMediaClient.hasMediaSession()) {
                  PlayerCallback.failedResult();
                  return;
               }

               // The request carries the merged ids.
               MediaClientRequest worker = new MediaClientRequest(remoteMediaClient, trackIds, 3);
               PlayerCallback.enqueue(worker);
            }
         }
      }
   }

   private static final void performSetSpeed(CastPlayer player, float speed) {
      player.getClass();
      // Same session gating as track selection: a null or disconnected session or a missing client
      // means no request.
      AttachParams session = player.sessionManagerProvider.sessionManager().currentCastSession();
      if(session != null) {
         if(!session.isConnected()) {
            session = null;
         }

         if(session != null) {
            PlayerCallback remoteMediaClient = session.remoteMediaClient();
            if(remoteMediaClient != null) {
               // The float speed is widened to the double rate that the request takes.
               double rate = speed;
               GeneralUtils.checkMainThread("Must be called from the main thread.");
               // Without a media session a failed result is created, no request is queued, and
               // nothing observes that result.
               if(!remoteMediaClient.hasMediaSession()) {
                  PlayerCallback.failedResult();
                  return;
               }

               PlaybackRateRequest worker = new PlaybackRateRequest(remoteMediaClient, rate);
               PlayerCallback.enqueue(worker);
            }
         }
      }
   }

   private static final void performRelativeSeek(CastPlayer player, double relativeTargetTime) {
      player.getClass();
      // Only a connected session with a media client gets a seek.
      AttachParams session = player.sessionManagerProvider.sessionManager().currentCastSession();
      if(session != null) {
         if(!session.isConnected()) {
            session = null;
         }

         if(session != null) {
            PlayerCallback remoteMediaClient = session.remoteMediaClient();
            if(remoteMediaClient != null) {
               // The base is the client's approximate end of the live seekable range, not the
               // current playhead.
               long position = remoteMediaClient.approximateLiveSeekableRangeEnd();
               // The relative target is added to the approximate live edge. For example, -10 s from
               // a live edge at 60000 ms gives 50000 ms.
               long targetPosition = TimeConverter.secondsToMillis(relativeTargetTime) + position;
               // The second flag is set only when the relative offset is exactly zero.
               SeekOptions options = new SeekOptions(targetPosition, relativeTargetTime == 0.0D);
               remoteMediaClient.seek(options);
            }
         }
      }
   }

   private static final void seekToSource(CastPlayer player, Source source, long targetPosition) {
      player.getClass();
      source.getClass();
      // Same session gating as the other workers.
      AttachParams session = player.sessionManagerProvider.sessionManager().currentCastSession();
      if(session != null) {
         if(!session.isConnected()) {
            session = null;
         }

         if(session != null) {
            PlayerCallback remoteMediaClient = session.remoteMediaClient();
            if(remoteMediaClient != null) {
               // Seeking within the active source is done directly. Seeking to another source
               // jumps in the queue by its index.
               if(player.sourceProvider.getActiveSource() == source) {
                  SeekOptions defaultOptions = new SeekOptions(targetPosition, false);
                  remoteMediaClient.seek(defaultOptions);
               } else {
                  // A null index means the sequence holds no entry for this source.
                  Integer index = player.sourceIndexes.indexOf(source);
                  if(index == null) {
                     // When the index is missing, a warning is emitted and no seek happens.
                     player.emitSequenceError();
                  } else {
                      int it = ((Number)index).intValue();
                      // The playing or buffering state is sampled before the jump, then restored
                      // once the result arrives.
                      boolean adWillEnd = player.playerState.getPlaybackState().isPlayingOrBuffering();
                      // An empty custom-data object is sent with the jump.
                      AnalyticsParams customData = new AnalyticsParams();
                      GeneralUtils.checkMainThread("Must be called from the main thread.");
                      BasePendingResult result;
                      // Without a media session the result is a failed one and no jump is queued,
                      // but the callback below is still attached.
                      if(!remoteMediaClient.hasMediaSession()) {
                         result = PlayerCallback.failedResult();
                      } else {
                         QueueJumpRequest request = new QueueJumpRequest(remoteMediaClient, it, targetPosition, customData);
                         PlayerCallback.enqueue(request);
                         result = request;
                      }

                      // The callback receives the sampled playing state and the client to act on
                      // when the result arrives.
                      result.h(new SeekResultCallback(adWillEnd, remoteMediaClient));
                  }
               }
            }
         }
      }
   }

   private final void dispatchTrackSelection(String trackId, Consumer2 transform) {
      // Shared by audio and subtitle selection; the runnable captures the player, the lister and
      // the track id for the main thread.
      ThreadingUtil.INSTANCE.runOnMainThread(this.handler, new TaskRunnable(this, transform, trackId, 21));
   }
}
