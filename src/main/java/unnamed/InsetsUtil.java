package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Below API 30, hands new window insets to the insets-animation callback that AndroidX keeps in
 * the view's tag (WindowInsetsAnimationCompat's listener), as ViewCompat does before applying them.
 */
public final class InsetsUtil {
    private InsetsUtil() {
    }

    public static void forwardTo(WindowInsets insets, View view) {
        Object callback = view.getTag(androidx.core.R.id.tag_window_insets_animation_callback);
        if (callback instanceof View.OnApplyWindowInsetsListener) {
            ((View.OnApplyWindowInsetsListener) callback).onApplyWindowInsets(view, insets);
        }
    }
}
