package unnamed;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

/**
 * A player view's surface sync (API 34 and up): joins the surface view's root surface to a sync
 * group, runs the given redraw, and applies an empty transaction on the next draw so the new frame
 * and the surface change show together (TaskRunnable kind 17).
 */
public final class SurfaceDrawer {
    public SurfaceSyncGroup syncGroup;

    public static void drawAndRun(SurfaceDrawer drawer, SurfaceView surfaceView, Runnable invalidate) {
        AttachedSurfaceControl root = surfaceView.getRootSurfaceControl();
        if (root == null) {
            return;
        }
        drawer.syncGroup = new SurfaceSyncGroup("surface-sync");
        drawer.syncGroup.add(root, () -> {
        });
        invalidate.run();
        root.applyTransactionOnDraw(new SurfaceControl.Transaction());
    }
}
