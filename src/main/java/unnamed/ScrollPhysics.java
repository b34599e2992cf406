/*
 * Scroll constants: a decay exponent as a ratio of two logarithms, that exponent minus one, and
 * platform friction.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollPhysics {
   public static final double decayOffset;
   public static final double decayRate=Math.log(0.78)/Math.log(0.9);
   public static final float scrollFriction=ViewConfiguration.getScrollFriction();

   static{
      decayOffset=ScrollPhysics.decayRate-1.0;
   }
}
