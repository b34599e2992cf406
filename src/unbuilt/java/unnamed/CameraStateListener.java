/*
 * Handles camera lifecycle callbacks, and kind decides both what target is and how each event is
 * handled. Kind 0 wraps a CameraPreview and relays every event to each listener in its q list, in
 * list order. Kind 1 wraps a CaptureController, which may finish its activity in onOpened and
 * shows an error message in onError. Any other kind wraps a ViewfinderView and reacts only to
 * onSized, where it refreshes its stored framing rectangle and preview size and redraws. The cast
 * in each branch must match kind, or a ClassCastException is thrown.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Log;

import com.google.zxing.client.android.R$string;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;

public final class CameraStateListener {
    /**
     * Fixed at construction and read by every callback to pick its branch: 0, 1, or any other
     * value.
     */
    public final int kind;
    public final Object target;

    public CameraStateListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private final void onClose() {
    }

    private final void onFailure(Exception exc) {
    }

    private final void onDestroy() {
    }

    private final void onPause() {
    }

    private final void onReady() {
    }

    private final void onRefresh() {
    }

    private final void onResume() {
    }

    public final void onOpened() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Nested kind-0 listeners relay again, so one event can fan out through several
                // previews.
                for (CameraStateListener listener : (ArrayList<CameraStateListener>) ((CameraPreview) obj).q) {
                    listener.onOpened();
                }
                return;
            case 1:
                CaptureController controller = (CaptureController) obj;
                // Without finishOnClose the event is ignored for this kind.
                if (controller.finishOnClose) {
                    Log.d("dm0", "Camera closed; finishing activity");
                    controller.activity.finish();
                }
                return;
            default:
                return;
        }
    }

    public final void onError(Exception exc) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                for (CameraStateListener listener : (ArrayList<CameraStateListener>) ((CameraPreview) obj).q) {
                    listener.onError(exc);
                }
                return;
            case 1:
                CaptureController controller = (CaptureController) obj;
                // The text shown is the string resource zxing_msg_camera_framework_bug, whatever
                // the exception says.
                controller.displayError(controller.activity.getString(R$string.zxing_msg_camera_framework_bug));
                return;
            default:
                return;
        }
    }

    public final void onSized() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                for (CameraStateListener listener : (ArrayList<CameraStateListener>) ((CameraPreview) obj).q) {
                    listener.onSized();
                }
                return;
            case 1:
                // A CaptureController takes no action on a size change.
                return;
            default:
                ViewfinderView viewfinderView = (ViewfinderView) obj;
                CameraPreview cameraPreview = viewfinderView.p;
                if (cameraPreview != null) {
                    Rect framingRect = cameraPreview.getFramingRect();
                    FrameSize previewSize = viewfinderView.p.getPreviewSize();
                    // Both values are replaced together and only when both are non-null; otherwise
                    // the previous pair is kept.
                    if (framingRect != null && previewSize != null) {
                        viewfinderView.q = framingRect;
                        viewfinderView.r = previewSize;
                    }
                }
                // Redraws even when no preview is attached or the old values were kept.
                viewfinderView.invalidate();
                return;
        }
    }

    public final void onStarted() {
        switch (this.kind) {
            case 0:
                for (CameraStateListener listener : (ArrayList<CameraStateListener>) ((CameraPreview) this.target).q) {
                    listener.onStarted();
                }
                return;
            // Only kind 0 reacts to start and stop.
            default:
                return;
        }
    }

    public final void onStopped() {
        switch (this.kind) {
            case 0:
                for (CameraStateListener listener : (ArrayList<CameraStateListener>) ((CameraPreview) this.target).q) {
                    listener.onStopped();
                }
                return;
            default:
                return;
        }
    }
}
