/*
 * Keeps a cache of weakly held resources in step with the device configuration and with memory
 * pressure. On a configuration change it drops entries whose referent is gone or whose changing
 * configurations overlap the changed fields, then records the new configuration. Low memory and
 * every trim level clear the whole cache.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class ResourceCacheTrimmer implements ComponentCallbacks2 {
    public final ResourceCache cache;
    public final Configuration configuration;
    public ResourceCacheTrimmer(Configuration configuration,
                                ResourceCache cache) {
        this.configuration = configuration;
        this.cache = cache;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // updateFrom returns a bit mask of the fields that differ, and needNewResources tests each
        // entry against that mask.
        final int diff = configuration.updateFrom(newConfig);
        // Drops entries that are gone or need new resources after the change
        final Iterator<WeakReference<CachedResource>> iterator =
                cache.entries.values().iterator();
        while (iterator.hasNext()) {
            CachedResource value = iterator.next().get();
            if (value == null ||
                Configuration.needNewResources(diff, value.changingConfigurations)) {
                iterator.remove();
            }
        }
        configuration.setTo(newConfig);
    }

    @Override
    public final void onLowMemory() {
        cache.entries.clear();
    }

    @Override
    public final void onTrimMemory(int level) {
        cache.entries.clear();
    }
}
