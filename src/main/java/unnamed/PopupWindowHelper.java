package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Static wrapper over PopupWindow height measurement, and helpers that pass values straight to
 * the PopupWindow setters.
 */
public abstract class PopupWindowHelper {
    /**
     * Returns the height usable below or above the anchor, optionally ignoring bottom decorations.
     */
    public static int getMaxAvailableHeight(PopupWindow popupWindow, View anchor, int anchorOffset, boolean ignoreBottomDecorations) {
        return popupWindow.getMaxAvailableHeight(anchor, anchorOffset, ignoreBottomDecorations);
    }

    public static void setEpicenterBounds(PopupWindow window, Rect bounds) {
        window.setEpicenterBounds(bounds);
    }

    public static void setClippedToScreen(PopupWindow popupWindow, boolean z) {
        popupWindow.setIsClippedToScreen(z);
    }
}
