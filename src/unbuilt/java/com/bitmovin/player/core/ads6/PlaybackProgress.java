/*
 * Two value types for a playback position, one given as a value named percentage and one in
 * seconds, both extending PlaybackProgress. Equality uses Double.compare, so NaN equals NaN and
 * 0.0 differs from -0.0, and hashCode agrees through Double.hashCode.
 */
package com.bitmovin.player.core.ads6;

import unnamed.ConstructorMarker;

public abstract class PlaybackProgress {
   /**
    * The private constructor keeps outside code from using the no-argument form; the public one
    * takes a ConstructorMarker, which both subclasses pass as null, and only forwards here.
    */
   private PlaybackProgress() {
   }

   public PlaybackProgress(ConstructorMarker marker) {
      this();
   }

   public static final class Fraction extends PlaybackProgress {
      private final double percentage;

      /**
       * The value is stored as given with no range check, so nothing here fixes whether it runs
       * from 0 to 1 or from 0 to 100.
       */
      public Fraction(double percentage) {
         super((ConstructorMarker)null);
         this.percentage = percentage;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PlaybackProgress.Fraction)) {
            return false;
         } else {
            PlaybackProgress.Fraction that = (PlaybackProgress.Fraction)other;
            return Double.compare(this.percentage, that.percentage) == 0;
         }
      }

      public final double getPercentage() {
         return this.percentage;
      }

      public int hashCode() {
         return Double.hashCode(this.percentage);
      }

      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Fraction(percentage=");
         builder.append(this.percentage);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class Time extends PlaybackProgress {
      private final double second;

      /**
       * Seconds are stored unchecked; negative and NaN values are accepted.
       */
      public Time(double second) {
         super((ConstructorMarker)null);
         this.second = second;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PlaybackProgress.Time)) {
            return false;
         } else {
            PlaybackProgress.Time that = (PlaybackProgress.Time)other;
            return Double.compare(this.second, that.second) == 0;
         }
      }

      public final double getSecond() {
         return this.second;
      }

      public int hashCode() {
         return Double.hashCode(this.second);
      }

      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Time(second=");
         builder.append(this.second);
         builder.append(')');
         return builder.toString();
      }
   }
}
