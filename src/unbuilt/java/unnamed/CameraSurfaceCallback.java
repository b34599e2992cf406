/*
 * Keeps a CameraPreview's stored surface size in step with its SurfaceHolder. A size change
 * records the new width and height and then calls h(), and destroying the surface clears the size.
 */
package unnamed;

import android.util.Log;
import android.view.SurfaceHolder;

import com.journeyapps.barcodescanner.CameraPreview;

public final class CameraSurfaceCallback implements SurfaceHolder.Callback {
    public final CameraPreview cameraPreview;

    public CameraSurfaceCallback(CameraPreview cameraPreview) {
        this.cameraPreview = cameraPreview;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        // A null holder is only logged, and the stored size stays as it was.
        if (surfaceHolder == null) {
            int i4 = CameraPreview.H;
            Log.e("CameraPreview", "*** WARNING *** surfaceChanged() gave us a null surface!");
        } else {
            CameraPreview cameraPreview = this.cameraPreview;
            // i2 and i3 are the width and height from the callback, and w is set before h() is
            // called.
            cameraPreview.w = new PreviewSize(i2, i3);
            cameraPreview.h();
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.cameraPreview.w = null;
    }
}
