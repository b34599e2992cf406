/*
 * Keeps the store's remote track lists in step with the cast player. On construction it subscribes
 * two listeners to the CastRemotePlayer, one for available-subtitle events and one for
 * available-audio events. Each listener turns the event's tracks into a list and dispatches a
 * SetRemoteSubtitleTracks or SetRemoteAudioTracks action tagged with the active source ID from the
 * store's playback state. dispose unsubscribes both listeners; until it is called, updates keep
 * flowing.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.actions.StateStore;
import com.bitmovin.player.core.actions.SetRemoteAudioTracks;
import com.bitmovin.player.core.actions.SetRemoteSubtitleTracks;
import com.bitmovin.player.event.PrivateCastEvent;

import unnamed.ArrayUtils;
import unnamed.ClassReferenceFactory;
import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.ReflectionHelper;
import unnamed.UnitObject;

public final class CastTrackEventHandler
implements Disposable {
   /**
    * Listener instances are held in fields so dispose can pass the same objects to off.
    */
   private final Consumer2 subtitlesListener;
   private final StateStore emitter;
   private final CastRemotePlayer eventBus;
   private final Consumer2 audioListener;


   final class SubtitlesListener
   extends FunctionLambdaBase
   implements Consumer2 {
      SubtitlesListener() {
         super(1);
      }

      public void handleSubtitles(PrivateCastEvent.GetAvailableSubtitles event) {
         event.getClass();
         // The source ID is read when the event arrives, so the tracks are attributed to whichever
         // source is active at that moment.
         emitter.dispatch(new SetRemoteSubtitleTracks((String) emitter.getPlaybackState().activeSourceId().getValue(), ArrayUtils.toList(event.getSubtitleTracks())));
      }

      @Override
      public Object invoke(Object event) {
         this.handleSubtitles((PrivateCastEvent.GetAvailableSubtitles)event);
         // invoke must return an Object, so the unit instance is returned after handling.
         return UnitObject.INSTANCE;
      }
   }

   final class AudioListener
   extends FunctionLambdaBase
   implements Consumer2 {
      AudioListener() {
         super(1);
      }

      public void handleAudio(PrivateCastEvent.GetAvailableAudio event) {
         event.getClass();
         emitter.dispatch(new SetRemoteAudioTracks((String) emitter.getPlaybackState().activeSourceId().getValue(), ArrayUtils.toList(event.getAudioTracks())));
      }

      @Override
      public Object invoke(Object event) {
         this.handleAudio((PrivateCastEvent.GetAvailableAudio)event);
         return UnitObject.INSTANCE;
      }
   }

   public CastTrackEventHandler(StateStore emitter, CastRemotePlayer eventBus) {
      emitter.getClass();
      eventBus.getClass();
      this.emitter = emitter;
      this.eventBus = eventBus;
      // Both listeners are created before registration, since on needs the instances and dispose
      // later needs the same ones.
      this.subtitlesListener = new SubtitlesListener();
      this.audioListener = new AudioListener();
      // The event classes are turned into class references through ReflectionHelper.factory before
      // subscribing.
      ClassReferenceFactory emInstance = ReflectionHelper.factory;
      eventBus.on(emInstance.referenceOf(PrivateCastEvent.GetAvailableSubtitles.class), this.subtitlesListener);
      eventBus.on(emInstance.referenceOf(PrivateCastEvent.GetAvailableAudio.class), this.audioListener);
   }

   @Override
   public void dispose() {
      this.eventBus.off(this.audioListener);
      this.eventBus.off(this.subtitlesListener);
   }
}
