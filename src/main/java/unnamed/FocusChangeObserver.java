/*
 * Keeps the view that last gained focus, updated on every global focus change of the view tree it
 * listens to, while holding its activity only weakly.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/** Watches the focus changes in one activity's views (one per activity, PushCallbacks.startTracking). */
public final class FocusChangeObserver implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public static final HashMap observers = new HashMap();
    public final WeakReference<Activity> activityReference;
    public final AtomicBoolean isTracking = new AtomicBoolean(false);
    public View focusedView;

    public FocusChangeObserver(Activity activity) {
        this.activityReference = new WeakReference<>(activity);
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // newFocus may be null when focus leaves the tree, so focusedView can go back to null.
        focusedView = newFocus;
    }
}
