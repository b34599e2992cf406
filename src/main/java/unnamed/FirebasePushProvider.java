/*
 * Push provider that fetches a Firebase instance token for a sender id read from a configuration
 * map.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;

public final class FirebasePushProvider implements PushConfigHolder, PushProvider {
    public static FirebasePushProvider instance;
    public WeakReference contextRef;
    public PushCallbacks listener;

    public final String register(Map map) {
        // A null map and a map lacking "senderId" both end at the "invalid senderId" log and
        // return null.
        String senderId = map != null ? (String) map.get("senderId") : null;
        if (senderId != null) {
            try {
                // A network or service failure surfaces as IOException, which is logged and turned
                // into a null token.
                return FirebaseInstanceId.getInstance().getToken(senderId, "");
            } catch (IOException e) {
                Log2.INSTANCE.logError(e, "failed to get fcmId");
                return null;
            }
        }
        Log2.INSTANCE.logMessage("invalid senderId");
        return null;
    }
}
