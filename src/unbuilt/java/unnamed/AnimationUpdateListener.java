/*
 * Copies each frame's animated value onto the target's view, with mode choosing the property: 0
 * sets alpha, 1 sets scale X and Y to the same value, and 2 or any other mode sets translationY.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final AnimationTarget target;

    /**
     * Ignores i and always selects mode 2, translationY.
     */
    public AnimationUpdateListener(AnimationTarget animationTarget, int i) {
        this.mode = 2;
        this.target = animationTarget;
    }

    /**
     * The byte parameter only separates this overload; here i becomes the mode.
     */
    public AnimationUpdateListener(AnimationTarget animationTarget, int i, byte b) {
        this.mode = i;
        this.target = animationTarget;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Modes 0 and 1 cast the animated value to Float and the rest cast it to Integer, so the
        // animator must produce the matching type or the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                this.target.view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 1:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = this.target.view;
                view.setScaleX(floatValue);
                view.setScaleY(floatValue);
                return;
            case 2:
                int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                Handler handler = AnimationTarget.handler;
                this.target.view.setTranslationY(intValue);
                return;
            default:
                int intValue2 = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                Handler handler2 = AnimationTarget.handler;
                this.target.view.setTranslationY(intValue2);
                return;
        }
    }
}
