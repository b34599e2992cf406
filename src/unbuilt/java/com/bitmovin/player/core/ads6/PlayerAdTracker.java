/*
 * Turns the player's own events into ad events for whichever ad the ad provider currently returns.
 * The constructor registers eight listeners on the player; most ask adProvider for the current ad
 * and, when there is one, pass an AdEvent2 to the callback, and dispose removes the same eight.
 * The started flag, lastPlaybackTime and the quartile map are shared state: Playing sets started,
 * each time tick with an ad and a positive duration updates the other two, and a source Loaded
 * event resets all three.
 */
package com.bitmovin.player.core.ads6;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.ad.Ad;

import java.util.Iterator;
import java.util.Map;

import unnamed.Checks;
import unnamed.ClassLookup;
import unnamed.ClassResolver;
import unnamed.CompletionCallback;
import unnamed.Consumer2;
import unnamed.CurrentUserKt;
import unnamed.HttpResponseException;
import unnamed.MapFactory;
import unnamed.Position;
import unnamed.StringPersister;
import unnamed.UnitObject;

public final class PlayerAdTracker implements Disposable {
   /**
    * Invoked on each event to fetch the ad in play; a null result means no ad, and the event is
    * dropped.
    */
   private final CompletionCallback adProvider;
   /**
    * Receives every ad event this tracker builds, called directly from the listener that handled
    * the player event.
    */
   private final Consumer2 callback;
   private final Consumer2 errorListener;
   private final Consumer2 loadedListener;
   /**
    * Time of the previous reported tick, null until the first tick after a source load; it becomes
    * the previous time in the next Progress event.
    */
   private Double lastPlaybackTime;
   private final Consumer2 pausedListener;
   private final Player player;
   private final Consumer2 playbackFinishedListener;
   private final Consumer2 playingListener;
   /**
    * Maps each QuartilePoint to whether it has already been reported; all four start false.
    */
   private final Map quartilesReached;
   private final Consumer2 readyListener;
   private boolean started;
   private final Consumer2 sourceErrorListener;
   private final Consumer2 timeChangedListener;
   /**
    * Must return a non-null Boolean, because the result is unboxed when Started is built.
    */
   private final CompletionCallback viewableProvider;

   public PlayerAdTracker(Player player, CompletionCallback adProvider, CompletionCallback viewableProvider, Consumer2 callback) {
      this.player = player;
      this.adProvider = adProvider;
      this.viewableProvider = viewableProvider;
      this.callback = callback;
      this.quartilesReached = MapFactory.mutableMapOf(new Position(QuartilePoint.First, false), new Position(QuartilePoint.Second, false), new Position(QuartilePoint.Third, false), new Position(QuartilePoint.Completed, false));
      this.playingListener = new Consumer2() {
         public Object invoke(Object event) {
            Ad ad = PlayerAdTracker.this.getCurrentAd();
            if (ad != null) {
               Consumer2 callback = PlayerAdTracker.this.callback;
               Object adEvent;
               // The first Playing after a source load becomes Started; any later one, for example
               // after a pause, becomes Resumed.
               if (PlayerAdTracker.this.started) {
                  adEvent = new AdEvent2.Resumed(ad);
               } else {
                  adEvent = new AdEvent2.Started(ad, (Boolean)PlayerAdTracker.this.viewableProvider.invoke());
               }

               // Set only when an ad exists, so a Playing event without an ad leaves started false
               // and the next Playing with an ad still reports Started.
               PlayerAdTracker.this.started = true;
               callback.invoke(adEvent);
            }

            return UnitObject.INSTANCE;
         }
      };
      this.playbackFinishedListener = new Consumer2() {
         public Object invoke(Object event) {
            // Feeds the full duration in as a final tick so that Completed is reached even if the
            // last TimeChanged stopped short; for example, with duration 30 and a last tick at
            // 29.8 the fraction is 0.993, below 1.0, and only this call reports Completed. It is
            // skipped when the duration is 0 or less.
            if (PlayerAdTracker.this.player.getDuration() > 0.0D) {
               PlayerAdTracker.this.onTimeChanged(PlayerAdTracker.this.player.getDuration());
            }

            return UnitObject.INSTANCE;
         }
      };
      this.readyListener = new Consumer2() {
         public Object invoke(Object event) {
            Ad ad = PlayerAdTracker.this.getCurrentAd();
            if (ad != null) {
               Consumer2 callback = PlayerAdTracker.this.callback;
               callback.invoke(new AdEvent2.Loaded(ad));
            }

            return UnitObject.INSTANCE;
         }
      };
      this.timeChangedListener = new Consumer2() {
         public Object invoke(Object event) {
            // The cast relies on this listener being registered only for TimeChanged events, as
            // done below.
            PlayerAdTracker.this.onTimeChanged(((PlayerEvent.TimeChanged)event).getTime());
            return UnitObject.INSTANCE;
         }
      };
      this.loadedListener = new Consumer2() {
         public Object invoke(Object event) {
            // Runs even when no ad is current, so state from the previous source never carries
            // over.
            PlayerAdTracker.this.onSourceLoaded();
            return UnitObject.INSTANCE;
         }
      };
      this.pausedListener = new Consumer2() {
         public Object invoke(Object event) {
            Ad ad = PlayerAdTracker.this.getCurrentAd();
            if (ad != null) {
               Consumer2 callback = PlayerAdTracker.this.callback;
               callback.invoke(new AdEvent2.Paused(ad));
            }

            return UnitObject.INSTANCE;
         }
      };
      this.errorListener = new Consumer2() {
         public Object invoke(Object event) {
            Ad ad = PlayerAdTracker.this.getCurrentAd();
            if (ad != null) {
               Consumer2 callback = PlayerAdTracker.this.callback;
               StringPersister vastError;
               resolve: {
                  PlayerErrorCode code = ((PlayerEvent.Error)event).getCode();
                  // The two unsupported-decoding codes map to UnsupportedMediaFileLinearError and
                  // the integration-state code maps to UndefinedError; every other listed code
                  // leaves the block and gets GeneralLinearError.
                  switch (code) {
                     case General:
                     case LicenseKeyNotFound:
                     case LicenseAuthenticationFailed:
                     case DecoderGeneral:
                     case DecoderInitialization:
                     case DecodingFailed:
                     case Timeout:
                        break;
                     case DecodingUnsupported:
                     case DecodingExceedsCapabilities:
                        vastError = StringPersister.UnsupportedMediaFileLinearError;
                        break resolve;
                     case InconsistentStateInIntegration:
                        vastError = StringPersister.UndefinedError;
                        break resolve;
                     // If noWhenBranchMatched returns, the handler returns without emitting
                     // anything.
                     default:
                        Checks.noWhenBranchMatched();
                        return UnitObject.INSTANCE;
                  }

                  vastError = StringPersister.GeneralLinearError;
               }

               callback.invoke(new AdEvent2.Error(ad, vastError));
            }

            return UnitObject.INSTANCE;
         }
      };
      this.sourceErrorListener = new Consumer2() {
         public Object invoke(Object event) {
            Ad ad = PlayerAdTracker.this.getCurrentAd();
            if (ad != null) {
               Consumer2 callback = PlayerAdTracker.this.callback;
               SourceEvent.Error sourceError = (SourceEvent.Error)event;
               SourceErrorCode code = sourceError.getCode();
               // Default for every code except the ordinal 3 and ordinal 4 cases below.
               StringPersister vastError = StringPersister.GeneralLinearError;
               // Maps the source error code (by declaration position) to a VAST error.
               switch (code.ordinal()) {
                  case 0:
                  case 1:
                  case 2:
                  case 5:
                  case 6:
                  case 7:
                  case 8:
                  case 9:
                     break;
                  case 3:
                     vastError = StringPersister.TimeoutLinearError;
                     break;
                  // Becomes FileNotFoundLinearError only when the error's data is an
                  // HttpResponseException with status 404; any other status or data keeps the
                  // general error.
                  case 4:
                     Object data = sourceError.getData();
                     if (data instanceof HttpResponseException && ((HttpResponseException)data).responseCode == 404) {
                        vastError = StringPersister.FileNotFoundLinearError;
                     }
                     break;
                  default:
                     Checks.noWhenBranchMatched();
                     return UnitObject.INSTANCE;
               }

               callback.invoke(new AdEvent2.Error(ad, vastError));
            }

            return UnitObject.INSTANCE;
         }
      };
      // Registration comes after every listener field is assigned, so no handler can run against
      // an unset field.
      ClassResolver resolver = ClassLookup.resolver;
      player.on(resolver.resolve(PlayerEvent.Paused.class), this.pausedListener);
      player.on(resolver.resolve(PlayerEvent.Ready.class), this.readyListener);
      player.on(resolver.resolve(PlayerEvent.Playing.class), this.playingListener);
      player.on(resolver.resolve(SourceEvent.Loaded.class), this.loadedListener);
      player.on(resolver.resolve(PlayerEvent.PlaybackFinished.class), this.playbackFinishedListener);
      player.on(resolver.resolve(PlayerEvent.Error.class), this.errorListener);
      player.on(resolver.resolve(SourceEvent.Error.class), this.sourceErrorListener);
      player.on(resolver.resolve(PlayerEvent.TimeChanged.class), this.timeChangedListener);
   }

   // Reports each quartile once when the played fraction reaches it; seeking back below it re-arms it.
   private final void checkQuartiles(Ad ad, double playedFraction) {
      Iterator iterator = this.quartilesReached.keySet().iterator();

      while(iterator.hasNext()) {
         QuartilePoint quartile = (QuartilePoint)iterator.next();
         double fraction = QuartileFractions.getFraction(quartile);
         // For example, at fraction 0.6 First and Second are reported once and Third and Completed
         // are set back to false; a later seek back to 0.1 clears First and Second, so they fire
         // again.
         if (playedFraction < fraction) {
            this.quartilesReached.put(quartile, false);
         } else if (!CurrentUserKt.areEqual(this.quartilesReached.get(quartile), true)) {
            this.quartilesReached.put(quartile, true);
            this.callback.invoke(new AdEvent2.Quartile(ad, quartile));
         }
      }

   }

   private final Ad getCurrentAd() {
      return (Ad)this.adProvider.invoke();
   }

   /**
    * Resets all shared state, so the next source starts with Started, a null previous time and no
    * quartiles reached.
    */
   private final void onSourceLoaded() {
      this.started = false;
      this.lastPlaybackTime = null;
      Iterator iterator = this.quartilesReached.keySet().iterator();

      while(iterator.hasNext()) {
         QuartilePoint quartile = (QuartilePoint)iterator.next();
         this.quartilesReached.put(quartile, false);
      }

   }

   private final void onTimeChanged(double time) {
      Ad ad = this.getCurrentAd();
      if (ad != null) {
         double duration = this.player.getDuration();
         Object positiveDuration;
         // A duration of 0 or less skips both Progress and the quartile check and leaves
         // lastPlaybackTime unchanged.
         if (duration > 0.0D) {
            positiveDuration = duration;
         } else {
            positiveDuration = null;
         }

         if (positiveDuration != null) {
            double adDuration = ((Double)positiveDuration).doubleValue();
            // Progress goes out before any Quartile for the same tick; for example, time 15 of a
            // 60-second ad gives fraction 0.25, which reports First right after Progress.
            this.callback.invoke(new AdEvent2.Progress(ad, this.lastPlaybackTime, time, adDuration));
            this.checkQuartiles(ad, time / adDuration);
            // Updated only after both are sent, so this tick's Progress still carries the previous
            // time.
            this.lastPlaybackTime = time;
         }
      }

   }

   /**
    * Removes exactly the eight listeners added in the constructor; the quartile map, started flag
    * and last time are left as they are.
    */
   public void dispose() {
      EventEmitter emitter = this.player;
      emitter.off(this.pausedListener);
      emitter.off(this.readyListener);
      emitter.off(this.playingListener);
      emitter.off(this.loadedListener);
      emitter.off(this.playbackFinishedListener);
      emitter.off(this.errorListener);
      emitter.off(this.sourceErrorListener);
      emitter.off(this.timeChangedListener);
   }
}
