/*
 * Static pass-through helpers that hand WindowInsets to a View's own dispatch, apply and request
 * methods. They return whatever insets the view gives back and keep no state.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Forwards window insets calls to the given view.
 */
public abstract class WindowInsetsHelper {

    public static WindowInsets dispatchWindowInsets(View view, WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static WindowInsets applyWindowInsets(View view, WindowInsets windowInsets) {
        return view.onApplyWindowInsets(windowInsets);
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
