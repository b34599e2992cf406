package unnamed;

import android.content.Context;

import com.minevel.aiqua.sdk.push.PushServiceManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The push SDK's registry of push services (kind 22, PushServiceManager.receiverHelper): registers a
 * service's settings and fetches its device token in the background (TaskRunnable's token case),
 * and writes a changed token to the profile.
 */
public final class PushRegistry {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final int kind;

    public PushRegistry(int kind) {
        this.kind = kind;
    }

    /** Registers Firebase with the sender id and fetches its token, where its provider has a context. */
    public final void b(PushServiceParams params) {
        Map<String, String> settings = new HashMap<>();
        settings.put("senderId", params.fcmSenderId);
        PushServiceManager.pendingMessages.put(PushService.Firebase, settings);
        Object provider = PushProviderRegistry.providers.get(PushService.Firebase);
        if (!(provider instanceof FirebasePushProvider)) {
            Log2.logger.info("no push provider [%s]", PushService.Firebase);
            return;
        }
        WeakReference contextRef = ((FirebasePushProvider) provider).contextRef;
        Context context = contextRef != null ? (Context) contextRef.get() : null;
        if (context != null) {
            executor.execute(new TaskRunnable((PushConfigHolder) provider, PushService.Firebase, context));
        }
    }

    /** Writes each service's current device token to the profile. */
    public static void refresh(Context context) {
        synchronized (PushServiceManager.deviceTokens) {
            for (Map.Entry<PushService, String> entry : PushServiceManager.deviceTokens.entrySet()) {
                MinevelSdk.getInstance(context).setProfileValue("gcmId", entry.getValue());
                Log2.logger.info("refreshed device token [%s]: %s", entry.getKey(), entry.getValue());
            }
        }
    }
}
