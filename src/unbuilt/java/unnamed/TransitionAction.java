/*
 * Transition listener whose behavior depends on kind: at the end, kind 1 resumes the target
 * transition, kind 0 resets the target view's alpha to 1, and every other kind counts down an
 * AnimatorHolder's pending animations; each end path then calls finish with this listener. At the
 * start only kind 2 acts, starting the holder once.
 */
package unnamed;

import android.view.View;

public final class TransitionAction extends TransitionBase {
    public final int kind;
    public Object target;

    public TransitionAction(int i, Object object) {
        super();
        this.kind = i;
        this.target = object;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (this.kind) {
            case 1:
                ((Transition) this.target).resume();
                transition.finish(this);
                return;
            case 0: {
                View view = (View) this.target;
                ViewUtilsImpl viewUtils = ViewAlphaHolder.IMPL;
                viewUtils.setAlpha(view, 1f);
                viewUtils.getClass();
                transition.finish(this);
                return;
            }
            default: {
                AnimatorHolder holder = (AnimatorHolder) this.target;
                // The decrement happens before the test: pending 1 becomes 0 and triggers
                // onAnimationsDone, while pending 3 becomes 2 and does nothing more.
                if (--holder.pending == 0) {
                    holder.running = false;
                    holder.onAnimationsDone();
                }
                transition.finish(this);
                return;
            }
        }
    }

    @Override
    public void onTransitionStart() {
        switch (this.kind) {
            case 2: {
                AnimatorHolder holder = (AnimatorHolder) this.target;
                // The running flag keeps a repeated start callback from starting the holder again.
                if (!holder.running) {
                    holder.start();
                    holder.running = true;
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Uses kind 2 and leaves target null, so target must be set before either callback runs or
     * reading the holder fails.
     */
    public TransitionAction() {
        super();
        this.kind = 2;
    }
}
