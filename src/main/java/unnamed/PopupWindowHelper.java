package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Static wrapper over PopupWindow height measurement.
 */
public abstract class PopupWindowHelper {
    /**
     * Returns the height usable below or above the anchor, optionally ignoring bottom decorations.
     */
    public static int getMaxAvailableHeight(PopupWindow popupWindow, View anchor, int anchorOffset, boolean ignoreBottomDecorations) {
        return popupWindow.getMaxAvailableHeight(anchor, anchorOffset, ignoreBottomDecorations);
    }
}
