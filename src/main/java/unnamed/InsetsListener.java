/*
 * Adapts platform insets callbacks to an AndroidX OnApplyWindowInsetsListener and keeps the last
 * wrapped insets in lastInsets. Below API 30 it also forwards the raw insets to hostView, and it
 * requests a new insets pass when they change.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public WindowInsetsCompat lastInsets = null;
    public final OnApplyWindowInsetsListener callback;
    public final View hostView;

    public InsetsListener(View view, OnApplyWindowInsetsListener callback) {
        this.hostView = view;
        this.callback = callback;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsCompat wrap = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
        int i = Build.VERSION.SDK_INT;
        if (i < 30) {
            InsetsUtil.forwardTo(windowInsets, this.hostView);
            // Below API 30, an unchanged set still reaches the callback, but it skips updating
            // lastInsets and skips the extra requestApplyInsets, so identical insets do not
            // trigger another request.
            if (wrap.equals(this.lastInsets)) {
                return this.callback.onApplyWindowInsets(view, wrap).toWindowInsets();
            }
        }
        this.lastInsets = wrap;
        WindowInsetsCompat applyInsets = this.callback.onApplyWindowInsets(view, wrap);
        if (i >= 30) {
            return applyInsets.toWindowInsets();
        }
        WeakHashMap managed = ViewCompatCache.views;
        ViewCompat.requestApplyInsets(view);
        return applyInsets.toWindowInsets();
    }
}
