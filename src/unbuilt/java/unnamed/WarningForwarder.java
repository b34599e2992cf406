/*
 * A source-warning listener that forwards each code and message to one of three static handlers
 * chosen by kind: 0, 1, or any other value. Each handler receives the target cast to its own type,
 * so a target of the wrong type fails with ClassCastException on the first warning.
 */
package unnamed;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.playback.A;
import com.bitmovin.player.core.w.m;

public final class WarningForwarder implements m {
   public final int kind;
   public final Object target;

   public WarningForwarder(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void a(SourceWarningCode code, String message) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         com.bitmovin.player.offline.service.a.b((com.bitmovin.player.offline.service.a)target, code, message);
         break;
      case 1:
         com.bitmovin.player.core.A.f.b((A)target, code, message);
         break;
      default:
         com.bitmovin.player.core.S.g.c((com.bitmovin.player.core.S.g)target, code, message);
      }

   }
}
