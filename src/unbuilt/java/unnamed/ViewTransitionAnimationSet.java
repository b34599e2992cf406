/*
 * Animation set that calls endViewTransition on its parent for the view once the wrapped animation
 * has finished or frames stop arriving. Each frame sets pendingFrame. The Runnable posted to the
 * parent clears it and reposts itself, and a pass that finds the animation finished, or no frame
 * since the last pass, ends the transition.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewTransitionAnimationSet extends AnimationSet implements Runnable {
    public boolean finished;
    public final ViewGroup parent;
    public boolean pendingFrame;
    public boolean transitionEnded;
    public final View view;

    public ViewTransitionAnimationSet(Animation animation, ViewGroup viewGroup, View view) {
        super(false);
        this.pendingFrame = true;
        this.parent = viewGroup;
        this.view = view;
        addAnimation(animation);
        viewGroup.post(this);
    }

    @Override // android.view.animation.AnimationSet, android.view.animation.Animation
    public final boolean getTransformation(long j, Transformation transformation) {
        this.pendingFrame = true;
        // After finishing, it keeps reporting true until run has ended the transition, then
        // reports false.
        if (this.finished) {
            return !this.transitionEnded;
        }
        if (!super.getTransformation(j, transformation)) {
            // Marks completion once and registers this with ViewTransitionHelper.addOnPreDraw on
            // the parent.
            this.finished = true;
            ViewTransitionHelper.addOnPreDraw(this.parent, this);
        }
        return true;
    }

    @Override // android.view.animation.Animation
    public final boolean getTransformation(long j, Transformation transformation, float f) {
        this.pendingFrame = true;
        if (this.finished) {
            return !this.transitionEnded;
        }
        if (!super.getTransformation(j, transformation, f)) {
            this.finished = true;
            ViewTransitionHelper.addOnPreDraw(this.parent, this);
        }
        return true;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The constructor sets pendingFrame, so the first posted pass always reposts; the loop
        // stops after ending the transition.
        if (this.finished || !this.pendingFrame) {
            this.parent.endViewTransition(this.view);
            this.transitionEnded = true;
            return;
        }
        this.pendingFrame = false;
        this.parent.post(this);
    }
}
