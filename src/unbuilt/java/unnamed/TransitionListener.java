/*
 * Animator listener whose behaviour depends on kind. Kind 0 acts on animation start and kind 1 on
 * animation end, while every other callback simply defers to the adapter. On end, kind 1 first
 * finishes the owning FragmentTransition. It then tells each registered TransitionCallback that
 * the transition ended, unless the owner has no listener list or is cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class TransitionListener extends AnimatorListenerAdapter {
    public final int kind;
    public final FragmentTransition owner;

    public TransitionListener(FragmentTransition owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0:
                super.onAnimationStart(animator);
                FragmentTransition owner = this.owner;
                ArrayList<TransitionCallback> listeners = owner.listeners;
                if (listeners == null || owner.cancelled) {
                    break;
                }

                for (TransitionCallback listener : listeners) {
                    listener.getClass();
                }

                break;

            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 1:
                super.onAnimationEnd(animator);
                FragmentTransition owner = this.owner;
                // finish runs even when the owner is cancelled or has no listeners; only the
                // callbacks are skipped.
                FragmentTransition.finish(owner);
                ArrayList<TransitionCallback> listeners = owner.listeners;
                // A null list leaves nothing to notify, and a cancelled owner suppresses the end
                // callbacks.
                if (listeners == null || owner.cancelled) {
                    break;
                }

                for (TransitionCallback listener : listeners) {
                    listener.onTransitionEnd();
                }

                break;

            default:
                super.onAnimationEnd(animator);
                break;
        }
    }
}
