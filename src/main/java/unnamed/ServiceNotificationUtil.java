/*
 * Starts a service in the foreground with a given service type. If that throws a RuntimeException,
 * it logs which foregroundServiceType the service must declare and then rethrows the same
 * exception.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import androidx.media3.common.util.Log;

public abstract class ServiceNotificationUtil {
    public static void startForegroundCompat(Service service, int i, Notification notification, int i2, String str) {
        try {
            service.startForeground(i, notification, i2);
        } catch (RuntimeException e) {
            Log.e("Util", "The service must be declared with a foregroundServiceType that includes " + str);
            throw e;
        }
    }
}
