/*
 * Holds a drawer's anchored drag state, built from the initial value and the default animation
 * spec, plus a helper that fails when density was never set.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material3.DrawerValue;

public final class DrawerStateHolder {
   public final PeopleItemBinding anchoredDraggableState;

   public DrawerStateHolder(DrawerValue initialValue) {
      AnimationSpec animationSpec = DrawerAnimations.DEFAULT_SPEC;
      this.anchoredDraggableState = new PeopleItemBinding(initialValue, new ViewHost(24, this), new DispatchLambda2(20, this), animationSpec);
   }

   /**
    * Always throws IllegalArgumentException naming the state; it never returns a Density.
    */
   public static final Density requireDensity(DrawerStateHolder state) {
      String message = "The density on DrawerState (" + state
            + ") was not set. Did you use DrawerState with the Drawer composable?";
      throw new IllegalArgumentException(message.toString());
   }
}
