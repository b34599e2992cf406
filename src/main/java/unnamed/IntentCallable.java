package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.concurrent.Callable;

/**
 * Kind 1: starts the app's messaging service with an intent (FCM's ServiceStarter). Answers -1
 * when started, 404 when no service of the app takes the intent, 402 when starting was refused.
 */
public final class IntentCallable implements Callable<Integer> {
    public final Context context;
    public final int kind;
    public final Intent intent;

    public IntentCallable(Context context, int kind, Intent intent) {
        this.context = context;
        this.kind = kind;
        this.intent = intent;
    }

    @Override
    public Integer call() {
        Intent serviceIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
        serviceIntent.setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveService(serviceIntent, 0);
        if (info == null || info.serviceInfo == null) {
            return 404;
        }
        intent.setComponent(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name));
        try {
            return context.startService(intent) != null ? -1 : 404;
        } catch (SecurityException | IllegalStateException e) {
            return 402;
        }
    }
}
