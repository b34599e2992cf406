package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * The network callback of a connectivity monitor (kind 0): a network that comes or goes makes the
 * monitor recompute whether any network has internet.
 */
public final class NetworkMonitorCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final RoleSelectorHolder monitor;

    public NetworkMonitorCallback(int kind, RoleSelectorHolder monitor) {
        this.kind = kind;
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        RoleSelectorHolder.refreshInternetState(monitor, network, true);
    }

    @Override
    public void onLost(Network network) {
        RoleSelectorHolder.refreshInternetState(monitor, network, false);
    }
}
