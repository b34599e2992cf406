package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/** The root view of an activity's window, or null when it has none. */
public final class ActivityViews {
    public static View getRootView(Activity activity) {
        if (activity == null) {
            return null;
        }
        Window window = activity.getWindow();
        return window == null ? null : window.getDecorView().getRootView();
    }
}
