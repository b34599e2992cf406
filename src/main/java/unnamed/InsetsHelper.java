/*
 * Lets a view consume part of the system window insets in rect, then overwrites rect with the part
 * it passes on.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsHelper {
    public static void computeInsets(View view, Rect rect, Rect rect2) {
        // rect2 receives the insets this view consumes, as filled in by
        // View.computeSystemWindowInsets.
        Insets systemWindowInsets = view.computeSystemWindowInsets(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(rect)).build(), rect2).getSystemWindowInsets();
        rect.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
    }
}
