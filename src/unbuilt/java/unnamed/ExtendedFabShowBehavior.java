/*
 * Behaviour for the show animation of an ExtendedFloatingActionButton. It supplies the show motion
 * spec and keeps the running animator in the shared tracker, cancelling any earlier one. It writes
 * 2 to the button's A field while showing and 0 when the animation ends or is cancelled.
 * isOrWillBeShown reads the button's visibility and A.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.google.android.material.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ExtendedFabShowBehavior extends FabAnimationBehavior {

    public final ExtendedFloatingActionButton fab;

    public ExtendedFabShowBehavior(ExtendedFloatingActionButton fab, LaunchOptions animationListener) {
        super(fab, animationListener);
        this.fab = fab;
    }

    @Override
    public final int getMotionSpecId() {
        return R.animator.mtrl_extended_fab_show_motion_spec;
    }

    @Override
    public final void onAnimationCancelled() {
        // Clears the tracked animator so a later start has nothing to cancel.
        animatorTracker.currentAnimator = null;
        fab.A = 0;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        LaunchOptions tracker = animatorTracker;
        Animator previous = (Animator) tracker.currentAnimator;
        // Cancels the animator already running, so only one runs at a time.
        if (previous != null) {
            previous.cancel();
        }

        tracker.currentAnimator = animator;
        // The button is made VISIBLE (0) before the animation, so it can be seen from the first
        // frame.
        fab.setVisibility(0);
        fab.A = 2;
    }

    @Override
    public final void onAnimationEnd() {
        View view = ExtendedFabShowBehavior.this.fab;
        // Sets visibility, alpha and scale to their final values directly, so the end state is the
        // same however the animation went.
        view.setVisibility(0);
        view.setAlpha(1.0F);
        view.setScaleY(1.0F);
        view.setScaleX(1.0F);
        fab.A = 0;
    }

    @Override
    public final boolean isOrWillBeShown() {
        int stateConstant = ExtendedFloatingActionButton.x0;
        ExtendedFloatingActionButton button = ExtendedFabShowBehavior.this.fab;
        // When the button is not VISIBLE this returns true only if A is 2. When it is visible it
        // returns true unless A is 1.
        return button.getVisibility() != 0 ? button.A == 2 : button.A != 1;
    }
}
