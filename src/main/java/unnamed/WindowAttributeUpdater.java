package unnamed;

import android.view.Window;

public final class WindowAttributeUpdater extends WindowAttributeUpdater29 {
    @Override
    public void e(Window window) {
        // Throws on a null window before setting its cutout mode to 3 (always).
        window.getClass();
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
