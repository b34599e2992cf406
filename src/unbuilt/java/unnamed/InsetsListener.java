package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

/**
 * Passes insets to the callback; below API 30 it also forwards them to hostView and skips
 * re-requesting when unchanged.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public InsetsCompat lastInsets = null;
    public final InsetsCallback callback;
    public final View hostView;

    public InsetsListener(View view, InsetsCallback callback) {
        this.hostView = view;
        this.callback = callback;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        InsetsCompat wrap = InsetsCompat.wrap(view, windowInsets);
        int i = Build.VERSION.SDK_INT;
        // Below API 30 insets equal to the last ones are applied again but not saved or
        // re-requested, which avoids a request loop.
        if (i < 30) {
            InsetsUtil.forwardTo(windowInsets, this.hostView);
            if (wrap.equals(this.lastInsets)) {
                return this.callback.applyInsets(view, wrap).toWindowInsets();
            }
        }
        this.lastInsets = wrap;
        InsetsCompat applyInsets = this.callback.applyInsets(view, wrap);
        // From API 30 on, the result is returned with no extra request.
        if (i >= 30) {
            return applyInsets.toWindowInsets();
        }
        WeakHashMap managed = ViewCompatCache.managed;
        // Below API 30 a new apply pass is asked for after changed insets.
        InsetsRequester.requestApplyInsets(view);
        return applyInsets.toWindowInsets();
    }
}
