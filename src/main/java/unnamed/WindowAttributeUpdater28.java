package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** API 28 and above: content also goes into a short-edge display cutout. */
public class WindowAttributeUpdater28 extends WindowAttributeUpdater26 {
    @Override
    public void e(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
