package unnamed;

import android.graphics.Rect;
import android.widget.PopupWindow;

/**
 * Static helpers that pass values straight to the PopupWindow setters.
 */
public abstract class PopupWindowHelper {
    public static void setEpicenterBounds(PopupWindow window, Rect bounds) {
        window.setEpicenterBounds(bounds);
    }

    public static void setClippedToScreen(PopupWindow popupWindow, boolean z) {
        popupWindow.setIsClippedToScreen(z);
    }
}
