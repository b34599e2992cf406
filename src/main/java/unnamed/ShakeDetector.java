/*
 * Reports a shake to the listener when the magnitude of a sensor event's first three values,
 * measured in units of standard gravity, exceeds 2.3. Both callbacks return at once for objects
 * listed in ExceptionGuard.disabledObjects. Any throwable is handed to ExceptionGuard.handle
 * instead of escaping.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import kotlin.jvm.internal.Intrinsics;

public final class ShakeDetector implements SensorEventListener {
    public ShakeListener shakeListener;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (ExceptionGuard.disabledObjects.contains((Object) this)) {
            return;
        }

        try {
            Intrinsics.checkNotNullParameter(sensor, "sensor");
        } catch (Throwable e) {
            ExceptionGuard.handle(e, this);
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (ExceptionGuard.disabledObjects.contains((Object) this)) {
            return;
        }

        try {
            Intrinsics.checkNotNullParameter(event, "event");
            ShakeListener shakeListener1 = this.shakeListener;
            // Without a listener, nothing is computed.
            if (shakeListener1 != null) {
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];

                // Dividing by 9.80665 turns m/s² into g. For example, values (20, 10, 9.8) give
                // about 2.49 g and count as a shake, while a device at rest near 1 g does not.
                double gX = x / 9.80665F;
                double gY = y / 9.80665F;
                double gZ = z / 9.80665F;

                double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);

                if (gForce > 2.3) {
                    shakeListener1.onShake();
                }
            }
        } catch (Throwable e) {
            ExceptionGuard.handle(e, this);
        }
    }
}
