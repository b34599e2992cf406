/*
 * Forwards each received broadcast to the owning NetworkMonitor's notifyChanged, except the sticky
 * broadcast replayed at registration, so only later broadcasts reach it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final NetworkMonitor owner;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!this.isInitialStickyBroadcast()) {
            NetworkMonitor.notifyChanged(this.owner);
        }

    }

    public ConnectivityReceiver(NetworkMonitor owner) {
        super();
        this.owner = owner;
    }
}
