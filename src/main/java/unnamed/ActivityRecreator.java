package unnamed;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * The platform's ActivityThread.performStopActivity, looked up once by reflection: the form with a
 * reason string when the platform has it, else the two-argument form (null where neither exists).
 */
public final class ActivityRecreator {
    public static final Method performStopActivity3ParamsMethod = find(IBinder.class, Boolean.TYPE, String.class);
    public static final Method performStopActivity2ParamsMethod = find(IBinder.class, Boolean.TYPE);

    private ActivityRecreator() {
    }

    private static Method find(Class... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
