/*
 * Turns touch drags into sphere rotation. onTouch passes events to a GestureDetector, which calls
 * onDown to record the start point and onScroll to turn each movement into pitch and yaw. Those
 * values are kept in rotation and written into the renderer's matrices under the renderer's lock.
 * yawAngle, set through onRotationChanged, rotates each drag step so the drag follows the current
 * heading. A single tap becomes a click on the renderer's view.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RotationGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, RotationListener {
    public final GestureDetector detector;
    public final SphereRenderer renderer;
    /**
     * Divisor from pixels to rotation units: a 25-pixel drag adds 1 to the pitch or yaw.
     */
    public final float sensitivity;
    /**
     * Volatile so a value written in onRotationChanged is seen by onScroll if the two run on
     * different threads.
     */
    public volatile float yawAngle;

    public final PointF lastTouch = new PointF();
    public final PointF rotation = new PointF();

    public RotationGestureListener(Context context, SphereRenderer sphereRenderer) {
        this.renderer = sphereRenderer;
        sensitivity = 25.0f;
        this.detector = new GestureDetector(context, this);
        yawAngle = (float) Math.PI;
    }

    @Override // unnamed.RotationListener
    public final void onRotationChanged(float f, float[] fArr) {
        // Stored negated, so a heading of 0.5 becomes a yaw of -0.5 used in onScroll.
        this.yawAngle = -f;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        this.lastTouch.set(x, y);
        // Returning true claims the gesture so the detector goes on to deliver scroll events.
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Deltas are measured from the previous scroll point, not the gesture start, so each call
        // adds only the new movement.
        float x = (motionEvent2.getX() - this.lastTouch.x) / this.sensitivity;
        float y = (motionEvent2.getY() - this.lastTouch.y) / this.sensitivity;
        this.lastTouch.set(motionEvent2.getX(), motionEvent2.getY());
        double yaw = this.yawAngle;
        float cos = (float) Math.cos(yaw);
        float sin = (float) Math.sin(yaw);
        // The drag delta is rotated by yaw. At yaw 0, f3 = y and f4 = x; at yaw π/2, f3 = x and f4
        // = -y.
        float f3 = (cos * y) + (sin * x);
        float f4 = (x * cos) - (y * sin);
        // Pitch accumulates but is clamped to [-45, 45]; yaw in rotation.x accumulates without
        // limit.
        this.rotation.y = Math.max(-45.0f, Math.min(45.0f, this.rotation.y + f3));
        PointF pointF = this.rotation;
        float f5 = pointF.x - f4;
        pointF.x = f5;
        SphereRenderer sphereRenderer = this.renderer;
        synchronized (sphereRenderer) {
            sphereRenderer.pitch = pointF.y;
            // Pitch turns about an axis in the horizontal plane set by axisAngle, and yaw turns
            // about the y axis.
            Matrix.setRotateM(sphereRenderer.pitchMatrix, 0, -sphereRenderer.pitch, (float) Math.cos(sphereRenderer.axisAngle), (float) Math.sin(sphereRenderer.axisAngle), 0.0f);
            Matrix.setRotateM(sphereRenderer.yawMatrix, 0, -f5, 0.0f, 1.0f, 0.0f);
        }
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return this.renderer.view.performClick();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.detector.onTouchEvent(motionEvent);
    }
}
