/*
 * Turns the device's rotation-vector sensor into a ViewingDirection for the VR view. While
 * enabled, a registered listener converts each sample to pitch, yaw and roll in degrees. It
 * corrects roll for the current display rotation and makes yaw relative to the first sample after
 * enabling. getViewingDirection returns the latest result. Disabling unregisters the listener and
 * resets the direction to zero, and the next enable recalibrates.
 */
package com.bitmovin.player.core.vrcontrol;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

import com.bitmovin.player.api.vr.orientation.OrientationProvider;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;

class GyroscopeOrientationProvider implements OrientationProvider {

    private SensorManager sensorManager;
    private Context context;
    private WindowManager windowManager;
    private Sensor rotationSensor;
    private boolean enabled;
    /**
     * Cleared by enable and set by the first sample afterwards, whose yaw becomes the zero
     * reference.
     */
    private boolean calibrated;
    private double initialYaw;

    private ViewingDirection viewingDirection;

    private SensorEventListener sensorListener = new SensorEventListener() {
        // These buffers are reused for every sample to avoid allocating per event.
        private float[] rotationMatrix = new float[16];
        private float[] remappedMatrix = new float[16];
        float[] orientationAngles = new float[3];

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {}

        @Override
        public void onSensorChanged(SensorEvent event) {
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
            // The angles below are read from the remapped matrix, so pitch, yaw and roll refer to
            // the remapped axes and not the device's default ones.
            SensorManager.remapCoordinateSystem(rotationMatrix,
                    SensorManager.AXIS_MINUS_X,
                    SensorManager.AXIS_Z, remappedMatrix);
            SensorManager.getOrientation(remappedMatrix, orientationAngles);
            double pitch = Math.toDegrees(orientationAngles[1]);
            // getOrientation gives azimuth, pitch and roll in radians at indices 0, 1 and 2.
            // Azimuth is negated, so yaw turns the opposite way to the sensor azimuth.
            double yaw = -Math.toDegrees(orientationAngles[0]);
            // Worked example: with the display at ROTATION_90 and a sensor roll of 95 degrees,
            // roll becomes 5.
            double roll = Math.toDegrees(orientationAngles[2]) - getDisplayRotationDegrees();

            if (!calibrated) {
                calibrated = true;
                initialYaw = yaw;
            }

            // Worked example: if the first sample's yaw is 30, initialYaw is set to 30. That
            // sample yields 0, and a later yaw of 45 yields 15.
            yaw -= initialYaw;

            // A new ViewingDirection replaces the previous one instead of mutating it, so an
            // object already returned by getViewingDirection is never changed afterwards.
            viewingDirection = new ViewingDirection(pitch, roll, yaw);
        }
    };

    public GyroscopeOrientationProvider(Context context) {
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        // Without a rotation-vector sensor the provider cannot work, so construction fails;
        // VrController catches this and emits a warning.
        if (rotationSensor == null) {
            throw new UnsupportedOperationException();
        }
        // Starts at zero so that getViewingDirection never returns null, even before the first
        // sample.
        viewingDirection = new ViewingDirection(0, 0, 0);
    }

    /**
     * Gets current display rotation in degrees
     */
    private double getDisplayRotationDegrees() {
        // The rotation is read on every sample, so turning the screen takes effect with the next
        // event.
        int displayRotation = windowManager.getDefaultDisplay().getRotation();
        switch (displayRotation) {
            case Surface.ROTATION_0:
                return 0;

            case Surface.ROTATION_90:
                return 90;

            case Surface.ROTATION_180:
                return 180;

            case Surface.ROTATION_270:
                return 270;
        }
        // Any rotation value outside the four constants is treated as 0 degrees.
        return 0;
    }

    /**
     * Gets viewing direction {@link ViewingDirection}
     */
    @Override
    public ViewingDirection getViewingDirection() {
        return viewingDirection;
    }

    /**
     * Disables orientation provider
     */
    @Override
    public void disable() {
        // The guard prevents a second unregister, and an already reset direction is not reset
        // again.
        if (!isEnabled())
            return;

        sensorManager.unregisterListener(sensorListener);
        enabled = false;
        // The direction returns to zero, so while disabled this provider adds nothing when its
        // direction is summed with others.
        viewingDirection = new ViewingDirection(0, 0, 0);
    }

    /**
     * Enables orientation provider
     */
    @Override
    public void enable() {
        if (isEnabled())
            return;

        // Recalibration happens on each enable, so yaw restarts at 0 from the device's current
        // heading.
        calibrated = false;
        // Samples arrive on the listener from here until disable unregisters it.
        sensorManager.registerListener(sensorListener, rotationSensor, SensorManager.SENSOR_DELAY_GAME);
        enabled = true;
    }

    /**
     * Gets enabled state
     */
    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
