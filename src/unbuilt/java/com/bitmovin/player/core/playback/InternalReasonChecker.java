/*
 * Tells whether a playhead mode comes from internal activity; AdsController uses it to decide if
 * buffering becomes Stalled.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.core.playback2.PlayheadMode;
import com.bitmovin.player.core.playback2.SeekOrigin;

import unnamed.Checks;

public abstract class InternalReasonChecker {
   /**
    * Playback is always internal. Seek and TimeShift are internal only when their origin is
    * SeekOrigin.Internal. Any other subtype reports an unmatched branch and returns false.
    */
   private static final boolean checkInternal(PlayheadMode $this$checkInternal) {
      boolean internal;
      if ($this$checkInternal instanceof PlayheadMode.Playback) {
         internal = true;
      } else if ($this$checkInternal instanceof PlayheadMode.Seek) {
         internal = ((PlayheadMode.Seek)$this$checkInternal).getOrigin() == SeekOrigin.Internal;
      } else {
         if (!($this$checkInternal instanceof PlayheadMode.TimeShift)) {
            Checks.noWhenBranchMatched();
            return false;
         }

         internal = ((PlayheadMode.TimeShift)$this$checkInternal).getOrigin() == SeekOrigin.Internal;
      }

      return internal;
   }

   public static final boolean isInternal(PlayheadMode $this$isInternal) {
      return checkInternal($this$isInternal);
   }
}
