/*
 * Requests a single camera preview frame in two steps. Mode 0 only checks that the camera is open
 * and re-enqueues a copy of itself as mode 1 on the session; a closed camera is logged and nothing
 * is queued. Any other mode attaches the callback to the controller's shared preview callback and
 * asks the camera for one preview frame.
 */
package unnamed;

import android.hardware.Camera;
import android.util.Log;

public final class CameraPreviewTask implements Runnable {
    public final ActivitySplashBinding callback;
    public final ClientConfig2 cameraManager;
    public final int mode;

    public CameraPreviewTask(ClientConfig2 clientConfig2, ActivitySplashBinding activitySplashBinding, int i) {
        this.mode = i;
        this.cameraManager = clientConfig2;
        this.callback = activitySplashBinding;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                if (this.cameraManager.open) {
                    this.cameraManager.session.enqueue(new CameraPreviewTask(this.cameraManager, this.callback, 1));
                    return;
                } else {
                    Log.d("yk0", "Camera is closed, not requesting preview");
                    return;
                }
            default:
                CameraController controller = this.cameraManager.callbacks;
                Camera camera = controller.camera;
                // A late task finds the camera gone or preview stopped and just returns, leaving
                // the previous callback in place.
                if (camera != null && controller.previewing) {
                    controller.previewCallback.callback = this.callback;
                    camera.setOneShotPreviewCallback(controller.previewCallback);
                    return;
                }
                return;
        }
    }
}
