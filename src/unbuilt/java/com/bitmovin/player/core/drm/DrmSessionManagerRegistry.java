/*
 * Caches shared DRM session managers by DrmConfigKey, so that sources with equivalent DRM
 * configuration reuse one manager until releaseAll tears them all down.
 */
package com.bitmovin.player.core.drm;

import com.bitmovin.player.api.drm.DrmConfig;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.Logger2;
import unnamed.l12;

public final class DrmSessionManagerRegistry {
    /**
     * LinkedHashMap keeps insertion order, so releaseAll releases managers in the order they were
     * registered.
     */
    private final Map<DrmConfigKey, SharedDrmSessionManager> sessionManagers = new LinkedHashMap();

    public final void register(DrmConfig drmConfig, SharedDrmSessionManager sharedDrmSessionManager) {
        drmConfig.getClass();
        sharedDrmSessionManager.getClass();
        // A second registration for the same key is logged and ignored, and the rejected manager
        // is neither prepared nor stored.
        if (this.sessionManagers.get(DrmConfigKeys.forConfig(drmConfig)) != null) {
            Logger2.log("drm session manager already present for this config.");
            return;
        }
        // prepare runs before the manager is stored, so find only ever returns prepared managers.
        sharedDrmSessionManager.prepare();
        this.sessionManagers.put(DrmConfigKeys.forConfig(drmConfig), sharedDrmSessionManager);
    }

    public final l12 find(DrmConfig drmConfig) {
        drmConfig.getClass();
        return this.sessionManagers.get(DrmConfigKeys.forConfig(drmConfig));
    }

    public final void releaseAll() {
        Map<DrmConfigKey, SharedDrmSessionManager> map = this.sessionManagers;
        Iterator<SharedDrmSessionManager> it = map.values().iterator();
        while (it.hasNext()) {
            it.next().releaseSessions();
        }
        // Clearing after release means a later find misses and a new manager must be created.
        map.clear();
    }
}
