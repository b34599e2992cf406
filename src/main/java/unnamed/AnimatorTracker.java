/*
 * Keeps the list of animators that have started and not yet ended or been cancelled, for a
 * listener added to those animators.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the animators it listens to: those running now.
 */
public class AnimatorTracker extends AnimatorListenerAdapter {
    public final List<Animator> running = new ArrayList<>();

    @Override
    public void onAnimationStart(Animator animation) {
        // The contains check keeps a restarted animator from being listed twice, so one end or
        // cancel removes it completely.
        if (!this.running.contains(animation)) {
            this.running.add(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.running.remove(animation);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.running.remove(animation);
    }
}
