/*
 * Drives an indeterminate linear progress animation with a single repeating ObjectAnimator that
 * moves an animation fraction from 0 to 1. It keeps the first indicator colour in two slots of the
 * presenter's values. start creates the animator once and reuses it afterwards. requestStop lets a
 * visible drawable finish its current cycle instead of cutting it off.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.google.android.material.R$animator;

public final class IndeterminateLinearAnimator extends BasePresenter {
    public static final int[] LINE_START_OFFSETS = {533, 567, 850, 750};
    public static final int[] LINE_END_OFFSETS = {1267, 1000, 333, 0};
    /**
     * The animator writes the fraction through this property on each frame.
     */
    public static final ViewProperty ANIMATION_FRACTION_PROPERTY = new ViewProperty(13, Float.class, "animationFraction");
    public final IndeterminateSpec spec;
    public final Interpolator[] interpolators;
    public ObjectAnimator animator;
    public int indicatorIndex = 0;
    public boolean wasStarted;
    public float fraction;
    public boolean restartPending;
    public AnimationCallback animationCallback = null;

    public IndeterminateLinearAnimator(Context context, IndeterminateSpec spec) {
        super(2);
        this.spec = spec;
        this.interpolators = new Interpolator[]{
                AnimationUtils.loadInterpolator(context, R$animator.linear_indeterminate_line1_head_interpolator),
                AnimationUtils.loadInterpolator(context, R$animator.linear_indeterminate_line1_tail_interpolator),
                AnimationUtils.loadInterpolator(context, R$animator.linear_indeterminate_line2_head_interpolator),
                AnimationUtils.loadInterpolator(context, R$animator.linear_indeterminate_line2_tail_interpolator)
        };
    }

    @Override
    public final void cancelAnimator() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    public final void resetColors() {
        // Sets the index back to 0 and writes the first indicator colour, resolved against the
        // drawable's colours, to both value slots, just as start does.
        this.indicatorIndex = 0;
        int color = ColorUtils.pickColor(this.spec.indicatorColors[0], ((IndeterminateDrawable) this.drawable).colors);
        ((int[]) this.values)[0] = color;
        ((int[]) this.values)[1] = color;
    }

    @Override
    public final void registerAnimationCallback(AnimationCallback callback) {
        this.animationCallback = callback;
    }

    @Override
    public final void requestStop() {
        if (((IndeterminateDrawable) this.drawable).isVisible()) {
            // With a visible drawable, a repeat count of 0 lets the running cycle end on its own,
            // and restartPending records that. Otherwise the animator is cancelled at once.
            this.restartPending = true;
            this.animator.setRepeatCount(0);
            return;
        }
        cancelAnimator();
    }

    @Override
    public final void start() {
        if (this.animator == null) {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION_PROPERTY, 0.0f, 1.0f);
            this.animator = ofFloat;
            ofFloat.setDuration(1800L);
            // A null interpolator gives linear timing, and a repeat count of -1 repeats without
            // end, each cycle lasting 1800 ms.
            this.animator.setInterpolator(null);
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new AnimatorEventListener(7, this));
        }
        this.indicatorIndex = 0;
        int color = ColorUtils.pickColor(this.spec.indicatorColors[0], ((IndeterminateDrawable) this.drawable).colors);
        ((int[]) this.values)[0] = color;
        ((int[]) this.values)[1] = color;
        this.animator.start();
    }

    @Override
    public final void unregisterAnimationCallback() {
        this.animationCallback = null;
    }
}
