/*
 * Maps each QuartilePoint to the share of the ad's duration at which it is reached: 0.25, 0.5,
 * 0.75 or 1.0. PlayerAdTracker compares played time divided by duration against these values.
 */
package com.bitmovin.player.core.ads6;

import unnamed.Checks;

public abstract class QuartileFractions {
   public static final double getFraction(QuartilePoint quartile) {
      return toFraction(quartile);
   }

   private static final double toFraction(QuartilePoint quartile) {
      double fraction;
      switch (quartile) {
         case First:
            fraction = 0.25D;
            break;
         case Second:
            fraction = 0.5D;
            break;
         case Third:
            fraction = 0.75D;
            break;
         case Completed:
            fraction = 1.0D;
            break;
         // Not reached for any of the four declared points.
         default:
            Checks.noWhenBranchMatched();
            fraction = 0.0D;
      }

      return fraction;
   }
}
