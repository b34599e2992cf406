/*
 * Defines the ad events as small immutable value classes that all expose the ad they concern
 * through getAd, each adding only the data its event needs. Equality, hashing and toString are
 * value based: two events are equal only when they are of the same nested class, their ads match
 * through CurrentUserKt.areEqual, and every extra field matches. PlayerAdTracker builds Started,
 * Resumed, Paused, Loaded, Error, Progress and Quartile events from player callbacks and passes
 * them to its callback, while AdEventBus offers any event given to emit to its channel.
 */
package com.bitmovin.player.core.ads6;

import com.bitmovin.player.core.ad.Ad;

import unnamed.CurrentUserKt;
import unnamed.StringPersister;

public interface AdEvent2 {
   /**
    * Every implementation returns the ad it was constructed with; no class here replaces it later.
    */
   Ad getAd();

   /**
    * Carries only the ad, so two Clicked events for equal ads are equal and hash alike.
    */
   public static final class Clicked implements AdEvent2 {
      private final Ad ad;

      public Clicked(Ad ad) {
         this.ad = ad;
      }

      /**
       * Identity short-circuits first; an object of any other class, even another AdEvent2 for the
       * same ad, is unequal.
       */
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AdEvent2.Clicked)) {
            return false;
         } else {
            if (!CurrentUserKt.areEqual(this.getAd(), ((AdEvent2.Clicked)other).getAd())) {
               return false;
            }

            return true;
         }
      }

      public Ad getAd() {
         return this.ad;
      }

      /**
       * Dereferences the ad, so hashCode needs a non-null ad and throws NullPointerException
       * without one; the same holds for every event class here.
       */
      public int hashCode() {
         return this.getAd().hashCode();
      }

      public String toString() {
         return "Clicked(ad=" + this.getAd() + ')';
      }
   }

   /**
    * Pairs the ad with the error value PlayerAdTracker derives from a player or source error code.
    */
   public static final class Error implements AdEvent2 {
      private final Ad ad;
      private final StringPersister vastError;

      public Error(Ad ad, StringPersister vastError) {
         this.ad = ad;
         this.vastError = vastError;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AdEvent2.Error)) {
            return false;
         } else {
            AdEvent2.Error that = (AdEvent2.Error)other;
            if (!CurrentUserKt.areEqual(this.getAd(), that.getAd())) {
               return false;
            } else if (this.vastError != that.vastError) {
               return false;
            } else {
               return true;
            }
         }
      }

      public Ad getAd() {
         return this.ad;
      }

      public final StringPersister getVastError() {
         return this.vastError;
      }

      public int hashCode() {
         // Equivalent to ad hash times 31 plus error hash; for example, ad hash 2 and error hash 5
         // give 67. Both fields must be non-null here.
         return this.vastError.hashCode() + this.getAd().hashCode() * 31;
      }

      public String toString() {
         return "Error(ad=" + this.getAd() + ", vastError=" + this.vastError + ')';
      }
   }

   public static final class Loaded implements AdEvent2 {
      private final Ad ad;

      public Loaded(Ad ad) {
         this.ad = ad;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AdEvent2.Loaded)) {
            return false;
         } else {
            if (!CurrentUserKt.areEqual(this.getAd(), ((AdEvent2.Loaded)other).getAd())) {
               return false;
            }

            return true;
         }
      }

      public Ad getAd() {
         return this.ad;
      }

      public int hashCode() {
         return this.getAd().hashCode();
      }

      public String toString() {
         return "Loaded(ad=" + this.getAd() + ')';
      }
   }

   public static final class Paused implements AdEvent2 {
      private final Ad ad;

      public Paused(Ad ad) {
         this.ad = ad;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AdEvent2.Paused)) {
            return false;
         } else {
            if (!CurrentUserKt.areEqual(this.getAd(), ((AdEvent2.Paused)other).getAd())) {
               return false;
            }

            return true;
         }
      }

      public Ad getAd() {
         return this.ad;
      }

      public int hashCode() {
         return this.getAd().hashCode();
      }

      public String toString() {
         return "Paused(ad=" + this.getAd() + ')';
      }
   }

   /**
    * Snapshot of one playback tick: the current time, the time of the previous tick and the ad
    * duration, which PlayerAdTracker emits only when the duration is positive.
    */
   public static final class Progress implements AdEvent2 {
      private final Ad ad;
      private final double duration;
      /**
       * Nullable: PlayerAdTracker passes null for the first tick after a source loads, when there
       * is no earlier time.
       */
      private final Double lastPlaybackTime;
      private final double playbackTime;

      /**
       * Parameter order differs from field order: the previous time comes before the current time
       * and duration is last, so swapping the two plain doubles still compiles.
       */
      public Progress(Ad ad, Double lastPlaybackTime, double playbackTime, double duration) {
         this.ad = ad;
         this.lastPlaybackTime = lastPlaybackTime;
         this.playbackTime = playbackTime;
         this.duration = duration;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AdEvent2.Progress)) {
            return false;
         } else {
            AdEvent2.Progress that = (AdEvent2.Progress)other;
            if (!CurrentUserKt.areEqual(this.getAd(), that.getAd())) {
               return false;
            } else if (!CurrentUserKt.areEqual(this.lastPlaybackTime, that.lastPlaybackTime)) {
               return false;
            } else if (Double.compare(this.playbackTime, that.playbackTime) != 0) {
               return false;
            } else {
               if (Double.compare(this.duration, that.duration) != 0) {
                  return false;
               }

               return true;
            }
         }
      }

      public Ad getAd() {
         return this.ad;
      }

      public final double getDuration() {
         return this.duration;
      }

      public final Double getLastPlaybackTime() {
         return this.lastPlaybackTime;
      }

      public final double getPlaybackTime() {
         return this.playbackTime;
      }

      public int hashCode() {
         int lastTimeHash = 0;
         // A null lastPlaybackTime contributes 0. Fields fold in the order ad, lastPlaybackTime,
         // playbackTime, duration, multiplying the running value by 31 at each step; for example,
         // hashes 1, 0, 2 and 3 give ((1*31+0)*31+2)*31+3 = 29856.
         int result = this.getAd().hashCode() * 31;
         Double lastTime = this.lastPlaybackTime;
         if (lastTime != null) {
            lastTimeHash = lastTime.hashCode();
         }

         return ((result + lastTimeHash) * 31 + Double.hashCode(this.playbackTime)) * 31 + Double.hashCode(this.duration);
      }

      public String toString() {
         return "Progress(ad=" + this.getAd() + ", lastPlaybackTime=" + this.lastPlaybackTime + ", playbackTime=" + this.playbackTime + ", duration=" + this.duration + ')';
      }
   }

   /**
    * Marks that playback crossed one quartile point of the ad; PlayerAdTracker emits one per
    * crossing.
    */
   public static final class Quartile implements AdEvent2 {
      private final Ad ad;
      private final QuartilePoint quartile;

      public Quartile(Ad ad, QuartilePoint quartile) {
         this.ad = ad;
         this.quartile = quartile;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AdEvent2.Quartile)) {
            return false;
         } else {
            AdEvent2.Quartile that = (AdEvent2.Quartile)other;
            if (!CurrentUserKt.areEqual(this.getAd(), that.getAd())) {
               return false;
            } else if (this.quartile != that.quartile) {
               return false;
            } else {
               return true;
            }
         }
      }

      public Ad getAd() {
         return this.ad;
      }

      public final QuartilePoint getQuartile() {
         return this.quartile;
      }

      public int hashCode() {
         // Ad hash times 31 plus the quartile's enum hash, which is identity based and so can
         // differ between runs.
         return this.quartile.hashCode() + this.getAd().hashCode() * 31;
      }

      public String toString() {
         return "Quartile(ad=" + this.getAd() + ", quartile=" + this.quartile + ')';
      }
   }

   /**
    * PlayerAdTracker emits this for a Playing event that arrives after the ad has already started.
    */
   public static final class Resumed implements AdEvent2 {
      private final Ad ad;

      public Resumed(Ad ad) {
         this.ad = ad;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AdEvent2.Resumed)) {
            return false;
         } else {
            if (!CurrentUserKt.areEqual(this.getAd(), ((AdEvent2.Resumed)other).getAd())) {
               return false;
            }

            return true;
         }
      }

      public Ad getAd() {
         return this.ad;
      }

      public int hashCode() {
         return this.getAd().hashCode();
      }

      public String toString() {
         return "Resumed(ad=" + this.getAd() + ')';
      }
   }

   /**
    * Holds only the ad; two Skipped events for equal ads are equal.
    */
   public static final class Skipped implements AdEvent2 {
      private final Ad ad;

      public Skipped(Ad ad) {
         this.ad = ad;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AdEvent2.Skipped)) {
            return false;
         } else {
            if (!CurrentUserKt.areEqual(this.getAd(), ((AdEvent2.Skipped)other).getAd())) {
               return false;
            }

            return true;
         }
      }

      public Ad getAd() {
         return this.ad;
      }

      public int hashCode() {
         return this.getAd().hashCode();
      }

      public String toString() {
         return "Skipped(ad=" + this.getAd() + ')';
      }
   }

   /**
    * Emitted on the first Playing event with an ad after a source loads; viewable is whatever
    * PlayerAdTracker's viewable provider returned at that moment.
    */
   public static final class Started implements AdEvent2 {
      private final Ad ad;
      private final boolean viewable;

      public Started(Ad ad, boolean viewable) {
         this.ad = ad;
         this.viewable = viewable;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AdEvent2.Started)) {
            return false;
         } else {
            AdEvent2.Started that = (AdEvent2.Started)other;
            if (!CurrentUserKt.areEqual(this.getAd(), that.getAd())) {
               return false;
            } else if (this.viewable != that.viewable) {
               return false;
            } else {
               return true;
            }
         }
      }

      public Ad getAd() {
         return this.ad;
      }

      public final boolean getViewable() {
         return this.viewable;
      }

      public int hashCode() {
         // Ad hash times 31 plus Boolean.hashCode, which is 1231 for true and 1237 for false; for
         // example, ad hash 1 with viewable true gives 1262.
         return this.getAd().hashCode() * 31 + Boolean.hashCode(this.viewable);
      }

      public String toString() {
         return "Started(ad=" + this.getAd() + ", viewable=" + this.viewable + ')';
      }
   }

   /**
    * Describes a volume or mute change: the mute state before the change, the new volume and the
    * new mute state.
    */
   public static final class VolumeChanged implements AdEvent2 {
      private final Ad ad;
      private final boolean muted;
      private final boolean previousMutedState;
      private final float volume;

      /**
       * Parameter order is previous mute state, volume, then current mute state; the two booleans
       * are easy to swap without a compile error.
       */
      public VolumeChanged(Ad ad, boolean previousMutedState, float volume, boolean muted) {
         this.ad = ad;
         this.previousMutedState = previousMutedState;
         this.volume = volume;
         this.muted = muted;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AdEvent2.VolumeChanged)) {
            return false;
         } else {
            AdEvent2.VolumeChanged that = (AdEvent2.VolumeChanged)other;
            if (!CurrentUserKt.areEqual(this.getAd(), that.getAd())) {
               return false;
            } else if (this.previousMutedState != that.previousMutedState) {
               return false;
            } else if (Float.compare(this.volume, that.volume) != 0) {
               return false;
            } else {
               if (this.muted != that.muted) {
                  return false;
               }

               return true;
            }
         }
      }

      public Ad getAd() {
         return this.ad;
      }

      public final boolean getMuted() {
         return this.muted;
      }

      public final boolean getPreviousMutedState() {
         return this.previousMutedState;
      }

      public int hashCode() {
         // Folds ad, previous mute state, volume and mute state with multiplier 31, in the same
         // order that equals checks them.
         return ((this.getAd().hashCode() * 31 + Boolean.hashCode(this.previousMutedState)) * 31 + Float.hashCode(this.volume)) * 31 + Boolean.hashCode(this.muted);
      }

      public String toString() {
         return "VolumeChanged(ad=" + this.getAd() + ", previousMutedState=" + this.previousMutedState + ", volume=" + this.volume + ", muted=" + this.muted + ')';
      }
   }
}
