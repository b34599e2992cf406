package com.bitmovin.player.core.l;

import com.bitmovin.player.api.SeekMode;

import unnamed.Failures;

public interface l0 {
   void a(double offset, boolean emitEvent, SeekMode seekMode);

   abstract class a {
      // Applies the default values for the arguments whose bits are set in the mask.
      public static void a(l0 target, double offset, boolean emitEvent, SeekMode seekMode, int defaultsMask, Object superCall) {
         // A null superCall means a normal call; any non-null value is rejected as unsupported.
         if (superCall == null) {
            // Bit 2 forces emitEvent to true and bit 4 forces seekMode to null; offset has no
            // default. Example: a mask of 6 calls a(offset, true, null).
            target.a(offset, (defaultsMask & 2) != 0 ? true : emitEvent, (defaultsMask & 4) != 0 ? null : seekMode);
            return;
         }

         Failures.unsupported("Super calls with default arguments not supported in this target, function: timeShift");
      }
   }
}
