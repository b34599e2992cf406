/*
 * Decides one condition for a source from a playback state and a mode. The state must be Initial
 * or Paused, the mode must not be a d.c whose c() is f.Public, and the source's live config must
 * set a target latency.
 */
package com.bitmovin.player.core.l;

import com.bitmovin.player.core.q.a;
import com.bitmovin.player.core.q.d;
import com.bitmovin.player.core.q.f;

public abstract class j0 {
   private static final boolean a(d mode) {
      d.c visibleMode;
      // Any mode that is not a d.c counts as not public.
      if (mode instanceof d.c) {
         visibleMode = (d.c) mode;
      } else {
         visibleMode = null;
      }

      return (visibleMode != null ? visibleMode.c() : null) == f.Public;
   }

   private static final boolean b(A source, a state, d mode) {
      return a(state) && !a(mode) && source.c().getTargetLatency() != null;
   }

   private static final boolean a(a state) {
      switch (state) {
         case Initial:
         case Paused:
            return true;
         default:
            return false;
      }
   }

   public static final boolean a(A source, a state, d mode) {
      return b(source, state, mode);
   }
}
