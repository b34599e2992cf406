/*
 * Thin wrappers that reverse an AnimatorSet or seek it to a play time in milliseconds.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorSetHelper {

  public static final AnimatorSetHelper INSTANCE = new AnimatorSetHelper();

  public final void reverseAnimator(AnimatorSet set) {
    // getClass() only forces a NullPointerException for a null set before anything runs.
    set.getClass();
    set.reverse();
  }

  public final void seekAnimator(AnimatorSet set, long jIn) {
    long j = jIn;
    set.getClass();
    set.setCurrentPlayTime(j);
  }
}
