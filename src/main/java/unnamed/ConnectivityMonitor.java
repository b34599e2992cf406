package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Follows the device's connectivity for the image loader: `connected` is the last state seen, and
 * `listener` restarts the loader's requests when the connection comes back.
 */
public final class ConnectivityMonitor {
    public boolean connected;
    public final Renderer listener;

    public ConnectivityMonitor(Context context, Renderer listener) {
        this.listener = listener;
        this.connected = isConnected(context);
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        try {
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (RuntimeException e) {
            // Without the network-state permission the state is unknown; assume connected.
            return true;
        }
    }
}
