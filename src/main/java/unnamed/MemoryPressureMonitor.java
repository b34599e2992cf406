/*
 * Trims an image loader's caches when the system reports memory pressure, and records network
 * connectivity when it is created. The loader is held weakly. Any memory callback that finds the
 * loader collected calls stop(), which unregisters these callbacks and shuts the network observer
 * down exactly once.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MemoryPressureMonitor implements ComponentCallbacks2 {
    public final Context context;
    /**
     * The weak reference keeps this monitor from holding the loader in memory; a cleared reference
     * is the signal to stop.
     */
    public final WeakReference<LoaderHandle> ownerRef;
    public final NetworkObserver networkMonitor;
    public final AtomicBoolean stopped;
    public volatile boolean connected;

    public MemoryPressureMonitor(LoaderHandle owner, Context context) {
        this.context = context;
        this.ownerRef = new WeakReference<>(owner);
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkObserver monitor;
        // A result of 0 means the permission is granted. Without the permission or a
        // ConnectivityManager, a fallback observer is used instead.
        if (cm != null && androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            try {
                monitor = new NetworkCallbackMonitor(cm, this);
            } catch (Exception e) {
                // If creating the callback-based observer fails, the same fallback is used, so
                // construction does not throw.
                monitor = new FallbackMonitor(17);
            }
        } else {
            monitor = new FallbackMonitor(17);
        }
        this.networkMonitor = monitor;
        // A snapshot of connectivity taken once, at construction.
        this.connected = monitor.isOnline();
        this.stopped = new AtomicBoolean(false);
    }

    public final void stop() {
        AtomicBoolean flag = this.stopped;
        // getAndSet makes stop idempotent, so a second call returns before unregistering again.
        if (flag.getAndSet(true)) {
            return;
        }
        this.context.unregisterComponentCallbacks(this);
        this.networkMonitor.shutdown();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        LoaderHandle owner = ownerRef.get();
        if (owner == null) {
            stop();
        }
    }

    @Override
    public final void onLowMemory() {
        // Low memory is handled as trim level 80, the most severe level, so both caches are
        // trimmed.
        onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int level) {
        LoaderHandle owner = ownerRef.get();
        UnitObject result = null;
        if (owner != null) {
            ImageMemoryCache components = (ImageMemoryCache) owner.loader.getValue();
            if (components != null) {
                components.memoryCache.trimMemory(level);
                ReferenceCache cache = components.referenceCache;
                synchronized (cache) {
                    // The reference cache is cleared for level 10 and above, except 20 (UI
                    // hidden). For example, 15 and 40 clear it, while 5 and 20 keep it.
                    if (level >= 10 && level != 20) {
                        cache.clear();
                    }
                }
            }
            result = UnitObject.INSTANCE;
        }
        // result stays null only when the loader has been collected, and in that case the monitor
        // stops itself.
        if (result == null) {
            stop();
        }
    }
}
