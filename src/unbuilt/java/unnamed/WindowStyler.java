/*
 * Window styler that sets mode 1 on the window's layout attributes.
 */
package unnamed;

import android.view.Window;

public class WindowStyler extends WindowInsetsStyler {
    @Override
    public void applyStyle(Window win) {
        LayoutParamsHelper.setMode(win.getAttributes(), 1);
    }
}
