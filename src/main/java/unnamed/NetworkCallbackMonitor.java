/*
 * Keeps MemoryPressureMonitor.connected equal to whether any network has internet. The constructor
 * registers a callback for internet-capable networks, and each available or lost event rescans all
 * networks. isOnline answers the same question on demand, outside any event. shutdown unregisters
 * the callback, after which the flag is no longer updated.
 */
package unnamed;

/**
 * Watches the default network through ConnectivityManager's network callbacks and keeps the image
 * loader's callbacks (MemoryPressureMonitor.connected) up to date.
 */
public final class NetworkCallbackMonitor implements NetworkObserver {
    public final android.net.ConnectivityManager connectivityManager;
    public final MemoryPressureMonitor listener;
    /**
     * Initialized as a field so it already exists when the constructor body registers it.
     */
    private final android.net.ConnectivityManager.NetworkCallback callback = new android.net.ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(android.net.Network network) {
            onConnectivityChange(network, true);
        }

        @Override
        public void onLost(android.net.Network network) {
            onConnectivityChange(network, false);
        }
    };

    public NetworkCallbackMonitor(android.net.ConnectivityManager connectivityManager, MemoryPressureMonitor listener) {
        this.connectivityManager = connectivityManager;
        this.listener = listener;
        connectivityManager.registerNetworkCallback(new android.net.NetworkRequest.Builder().addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), this.callback);
    }

    private void onConnectivityChange(android.net.Network network, boolean available) {
        boolean online = false;
        for (android.net.Network each : this.connectivityManager.getAllNetworks()) {
            // The event's own network counts by the event's flag, not by its current capabilities;
            // every other network counts by its internet capability. Example: losing wifi while a
            // cellular network has internet leaves online true.
            if (each.equals(network) ? available : isInternet(each)) {
                online = true;
                break;
            }
        }
        this.listener.connected = online;
    }

    private boolean isInternet(android.net.Network network) {
        android.net.NetworkCapabilities capabilities = this.connectivityManager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    @Override
    public boolean isOnline() {
        for (android.net.Network network : this.connectivityManager.getAllNetworks()) {
            if (isInternet(network)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void shutdown() {
        this.connectivityManager.unregisterNetworkCallback(this.callback);
    }
}
