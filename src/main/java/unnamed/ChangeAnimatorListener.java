package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Ends one half of a change animation (kind 0 the old view, 1 the new one): clears the animator's
 * listener, resets the view's alpha and translation, and tells the item animator it finished.
 */
public final class ChangeAnimatorListener extends AnimatorListenerAdapter {
    public final DefaultItemAnimator animator;
    public final ItemChangeInfo info;
    public final ViewPropertyAnimator animation;
    public final View view;
    public final int kind;

    public ChangeAnimatorListener(DefaultItemAnimator animator, ItemChangeInfo info, ViewPropertyAnimator animation, View view, int kind) {
        this.animator = animator;
        this.info = info;
        this.animation = animation;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.animation.setListener(null);
        this.view.setAlpha(1.0f);
        this.view.setTranslationX(0.0f);
        this.view.setTranslationY(0.0f);
        BaseViewHolder holder = this.kind == 0 ? this.info.oldHolder : this.info.newHolder;
        this.animator.dispatchChangeFinished(holder, this.kind == 0);
    }
}
