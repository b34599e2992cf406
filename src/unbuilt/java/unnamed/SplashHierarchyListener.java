/*
 * Watches the decor view's children for the system splash screen view (API 31 and up). When one is
 * added, it computes that view's root system window insets. It then removes itself from the decor
 * view, so only the first splash view is handled. Removed children are ignored.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import ist.giloo.android.ui.splash.v2.SplashActivity;

public final class SplashHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
  public final SplashActivity activity;

  public SplashHierarchyListener(SplashScreenApi31 api, SplashActivity activity) {
    this.activity = activity;
  }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        if (child instanceof SplashScreenView) {
            SplashScreenView splashScreenView = (SplashScreenView) child;
            WindowInsets emptyInsets = new WindowInsets.Builder().build();
            // The Rect spans the whole int range and receives the system window insets, computed
            // against an empty WindowInsets.
            Rect systemWindowInsets = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
            WindowInsets computedInsets = splashScreenView.getRootView().computeSystemWindowInsets(emptyInsets, systemWindowInsets);
            if (emptyInsets == computedInsets) {
                systemWindowInsets.isEmpty();
            }
            SplashActivity activity = this.activity;
            Window window = activity.getWindow();
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            // Clearing the decor view's hierarchy listener removes this listener, so later child
            // additions are no longer seen.
            decorView.setOnHierarchyChangeListener(null);
        }
    }
}
