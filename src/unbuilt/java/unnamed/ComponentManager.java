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
}
