/*
 * Switches views between visible and invisible: hideView and showView post a VisibilityUpdate to
 * the view's UI queue only when the view is not already in that state, while the Immediately
 * variants set it directly on the calling thread.
 */
package com.bitmovin.player.ui.web.bridge;

import android.view.View;

import unnamed.VisibilityUpdate;

public abstract class ViewVisibilityUtils {
    private static final void postHide(View view) {
        // 4 is View.INVISIBLE and 0 is View.VISIBLE.
        if (view.getVisibility() == 4) {
            return;
        }
        view.post(new VisibilityUpdate(view, 1));
    }

    private static final void postShow(View view) {
        if (view.getVisibility() == 0) {
            return;
        }
        view.post(new VisibilityUpdate(view, 2));
    }

    private static final void setHidden(View view) {
        view.setVisibility(4);
    }

    private static final void setVisible(View view) {
        view.setVisibility(0);
    }

    public static final void hideView(View view) {
        postHide(view);
    }

    public static final void showView(View view) {
        postShow(view);
    }

    public static void hideImmediately(View view) {
        setHidden(view);
    }

    public static void showImmediately(View view) {
        setVisible(view);
    }
}
