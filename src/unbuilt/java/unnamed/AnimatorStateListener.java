/*
 * Animator listener with two modes chosen by the constructor. Mode 0 swaps visibility between two
 * views. On start, when visible is true, it shows target (0 is VISIBLE) and hides view at alpha 0.
 * On end, when visible is false, it hides target and restores view. Mode 1 records on a yu2 that
 * an animation runs (s set to 2, n to the animator) and clears both at the end, then calls W on
 * the callback's i when a callback was given.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorStateListener extends AnimatorListenerAdapter {
    public final int $id;
    public final boolean visible;
    /**
     * Holds a View in mode 0 and a yu2 in mode 1; target likewise holds a View or a bn9 that may
     * be null.
     */
    public final Object view;
    public final Object target;

    @Override
    public final void onAnimationStart(Animator animator) {
        switch ($id) {
            case 0:
                View view = (View) this.view;
                if (visible) {
                    ((View) this.target).setVisibility(0);
                    view.setAlpha(0.0f);
                    // INVISIBLE (4) rather than GONE keeps the view's layout space while it is
                    // transparent.
                    view.setVisibility(4);
                    return;
                }
                return;
            default:
                yu2 fabImpl = (yu2) this.view;
                fabImpl.w.a(0, visible);
                fabImpl.s = 2;
                fabImpl.n = animator;
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch ($id) {
            case 0:
                View view = (View) this.view;
                if (visible) {
                    return;
                }
                ((View) this.target).setVisibility(4);
                view.setAlpha(1.0f);
                view.setVisibility(0);
                return;
            default:
                yu2 fabImpl = (yu2) this.view;
                fabImpl.s = 0;
                fabImpl.n = null;
                bn9 callback = (bn9) target;
                if (callback != null) {
                    ((ys5) callback.i).W();
                    return;
                }
                return;
        }
    }

    public AnimatorStateListener(yu2 fabImpl, boolean z, bn9 callback) {
        this.$id = 1;
        this.view = fabImpl;
        this.visible = z;
        this.target = callback;
    }

    /**
     * Mind the order: the first View becomes target and the second becomes view.
     */
    public AnimatorStateListener(boolean z, View view, View view2) {
        this.$id = 0;
        this.visible = z;
        this.target = view;
        this.view = view2;
    }
}
