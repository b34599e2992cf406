package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The push token's background sync: it asks Firebase Messaging for the token again. When the
 * device has no connection, a connectivity receiver (ReceiverCallback) waits for one and then
 * schedules the sync.
 */
public final class SyncHolder implements Runnable {
    public final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SyncHolder(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Whether the device has a connection, so that the sync can reach the server. */
    public boolean isReady() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /** Runs the sync after delaySeconds. */
    public void schedule(long delaySeconds) {
        handler.postDelayed(this, delaySeconds * 1000L);
    }

    @Override
    public void run() {
        FirebaseMessaging.getInstance().getToken().addOnFailureListener(
                e -> Log.w("FirebaseMessaging", "Token sync failed", e));
    }
}
