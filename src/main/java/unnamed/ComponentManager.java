package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Hands messaging intents to the app's messaging service (the service of the intent's action in
 * this package): the task completes once the service is started.
 */
public class ComponentManager {
    public final Context context;

    public ComponentManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Task sendIntent(Intent intent) {
        Intent service = new Intent(intent.getAction());
        service.setPackage(this.context.getPackageName());
        if (intent.getExtras() != null) {
            service.putExtras(intent.getExtras());
        }
        try {
            ComponentName started = this.context.startService(service);
            return Tasks.forResult(started == null ? 500 : -1);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    /** Whether the app may hold a wake lock while a message is handed on. */
    public static boolean canUseWakeLock(Context context) {
        return context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** Hands the intent on while a wake lock (at most a minute) keeps the device awake. */
    public static void sendWithWakeLock(Context context, ComponentManager manager, Intent intent) {
        android.os.PowerManager power = (android.os.PowerManager) context.getSystemService(Context.POWER_SERVICE);
        android.os.PowerManager.WakeLock lock = power == null ? null
                : power.newWakeLock(android.os.PowerManager.PARTIAL_WAKE_LOCK, "wake:com.google.firebase.iid.WakeLockHolder");
        if (lock != null) {
            lock.acquire(60000L);
        }
        try {
            manager.sendIntent(intent);
        } finally {
            if (lock != null && lock.isHeld()) {
                lock.release();
            }
        }
    }
}
