/*
 * Drives a floating action button's elevation through a StateListAnimator. The pressed,
 * focused-and-hovered, focused and hovered states each animate to the base elevation plus a
 * translation Z. The enabled state returns translation Z to zero, and the last state set flattens
 * both elevation and translation Z. createElevationAnimator builds the paired animation that most
 * states use. Afterwards, padding is refreshed when the shadow target's flag is set, or when min
 * size is enforced and the button is too small.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public final class FabElevationAnimator extends FabImplBase {
   @Override
   public final void configureAnimators(float elevation, float hoveredTranslationZ, float pressedTranslationZ) {
      StateListAnimator stateAnimator = new StateListAnimator();
      // A StateListAnimator plays the first state set that matches. The more specific sets, such
      // as pressed and focused-plus-hovered, must therefore be added before the broader focused or
      // hovered ones.
      stateAnimator.addState(PRESSED_STATES, this.createElevationAnimator(elevation, pressedTranslationZ));
      stateAnimator.addState(FOCUSED_HOVERED_STATES, this.createElevationAnimator(elevation, hoveredTranslationZ));
      stateAnimator.addState(FOCUSED_STATES, this.createElevationAnimator(elevation, hoveredTranslationZ));
      stateAnimator.addState(HOVERED_STATES, this.createElevationAnimator(elevation, hoveredTranslationZ));
      AnimatorSet set = new AnimatorSet();
      ArrayList animators = new ArrayList();
      float[] elevationValues = new float[]{elevation};
      FloatingActionButton button = this.view;
      // Elevation jumps to the resting value in 0 ms, then translation Z eases to zero over 100
      // ms.
      animators.add(ObjectAnimator.ofFloat(button, "elevation", elevationValues).setDuration(0L));
      // On API 24 and lower, an extra 100 ms step first animates translation Z to its current
      // value before the step that moves it to zero.
      if (Build.VERSION.SDK_INT <= 24) {
         float[] currentTranslation = new float[]{button.getTranslationZ()};
         animators.add(ObjectAnimator.ofFloat(button, View.TRANSLATION_Z, currentTranslation).setDuration(100L));
      }

      animators.add(ObjectAnimator.ofFloat(button, View.TRANSLATION_Z, 0.0F).setDuration(100L));
      set.playSequentially((Animator[])animators.toArray(new Animator[0]));
      set.setInterpolator(ELEVATION_INTERPOLATOR);
      stateAnimator.addState(ENABLED_STATES, set);
      // Added last, so it takes effect only when none of the earlier state sets matches.
      stateAnimator.addState(EMPTY_STATES, this.createElevationAnimator(0.0F, 0.0F));
      button.setStateListAnimator(stateAnimator);
      // The padding update is skipped only when the shadow target's flag is off and either min
      // size is not enforced or the button already reaches minSize.
      if (!((FloatingActionButton)this.shadowDelegate.target).r && (!this.enforceMinSize || button.getSizeDimension() >= minSize)) {
         return;
      }

      this.updatePadding();
   }

   /**
    * Plays an instant elevation change together with a 100 ms translation Z animation, both using
    * the shared interpolator. For example, (6, 2) sets the elevation to 6 at once and moves
    * translation Z to 2.
    */
   public final AnimatorSet createElevationAnimator(float elevation, float translationZ) {
      AnimatorSet set = new AnimatorSet();
      float[] elevationValues = new float[]{elevation};
      FloatingActionButton button = this.view;
      set.play(ObjectAnimator.ofFloat(button, "elevation", elevationValues).setDuration(0L)).with(ObjectAnimator.ofFloat(button, View.TRANSLATION_Z, translationZ).setDuration(100L));
      set.setInterpolator(ELEVATION_INTERPOLATOR);
      return set;
   }

   public FabElevationAnimator(FloatingActionButton button, ShadowParams params) {
      super(button, params);
   }
}
