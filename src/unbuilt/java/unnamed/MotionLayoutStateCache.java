/*
 * Holds a pending transition and progress for a MotionLayout and applies them in one call; NaN
 * progress and -1 states mean unset.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionLayoutStateCache {
  public float progress;
  public float targetProgress;
  public int startState;
  public int endState;
  public final MotionLayout motionLayout;

  public MotionLayoutStateCache(MotionLayout parent) {
    this.motionLayout = parent;
    this.progress = Float.NaN;
    this.targetProgress = Float.NaN;
    this.startState = -1;
    this.endState = -1;
  }

  public final void applyPendingState() {
    // Picks a layout call by which ends are known, e.g. start -1 and end 5 calls G(5), and then
    // enters SETUP.
    if (this.startState != -1 || this.endState != -1) {
      int start = this.startState;
      MotionLayout layout = this.motionLayout;
      if (start == -1) {
        layout.G(this.endState);
      } else {
        int end = this.endState;
        if (end == -1) {
          layout.D(start);
        } else {
          layout.E(start, end);
        }
      }
      layout.setState(MotionTransitionState.SETUP);
    }

    float progress;
    MotionLayout layout;
    // Plain progress is applied without clearing anything; only a target progress sends both
    // values to C and resets all four fields to unset.
    if (Float.isNaN(this.targetProgress)) {
      if (!Float.isNaN(this.progress)) {
        progress = this.progress;
        layout = this.motionLayout;
        layout.setProgress(progress);
      }
    } else {
      layout = this.motionLayout;
      progress = this.progress;
      float targetProgress = this.targetProgress;
      layout.C(progress, targetProgress);
      this.progress = Float.NaN;
      this.targetProgress = Float.NaN;
      this.startState = -1;
      this.endState = -1;
    }
  }
}
