/*
 * Animator listener whose reaction depends on kind. Kind 1 closes the owner's cycle when the
 * animation ends, and kind 0 moves the owner's color index forward on each repeat. Every other
 * combination only runs the base adapter behaviour.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndRepeatListener extends AnimatorListenerAdapter {
    public final int kind;
    public final AnimationOwner owner;

    public AnimatorEndRepeatListener(AnimationOwner animationOwner, int i) {
        this.kind = i;
        this.owner = animationOwner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 1:
                super.onAnimationEnd(animator);
                AnimationOwner animationOwner = this.owner;
                // onCycleEnd runs before the listener is notified, so the listener sees the owner
                // after the cycle has been closed.
                animationOwner.onCycleEnd();
                animationOwner.listener.notifyEnd();
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                super.onAnimationRepeat(animator);
                AnimationOwner animationOwner = this.owner;
                // The index advances four places and wraps on the color count; with 6 colors and
                // index 4 it becomes (4 + 4) % 6 = 2.
                animationOwner.index = (animationOwner.index + 4) % animationOwner.config.colors.length;
                break;
            default:
                super.onAnimationRepeat(animator);
                break;
        }
    }
}
