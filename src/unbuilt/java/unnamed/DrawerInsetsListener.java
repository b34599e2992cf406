/*
 * Hands window insets to a DrawerLayout, storing them and whether a top inset exists, then
 * consumes them.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        DrawerLayout layout = (DrawerLayout) view;
        boolean z = windowInsets.getSystemWindowInsetTop() > 0;
        layout.C = windowInsets;
        layout.D = z;
        // Drawing stays enabled when a top inset exists or a background is set.
        layout.setWillNotDraw(!z && layout.getBackground() == null);
        layout.requestLayout();
        return windowInsets.consumeSystemWindowInsets();
    }
}
