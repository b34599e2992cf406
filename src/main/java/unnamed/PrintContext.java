package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the device's network type (the player's network type constants: 0 unknown, 1 offline,
 * 2 wifi, 3 2G, 4 3G, 5 4G, 6 other, 7 ethernet, 9 5G, 10 5G non-standalone) and tells its
 * listeners when it changes.
 */
public final class PrintContext {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public int networkType;

    /** Told of the network type after each change. */
    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }

    public static void record(int networkType, PrintContext observer) {
        synchronized (observer) {
            if (observer.networkType == networkType) {
                return;
            }
            observer.networkType = networkType;
        }
        for (Object listener : observer.listeners) {
            ((Listener) listener).onNetworkTypeChanged(networkType);
        }
    }
}
