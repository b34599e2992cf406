/*
 * Hands out DrmSessionManagerRegistry instances, with the provider itself kept as a lazily created
 * singleton.
 */
package com.bitmovin.player.core.drm;

import unnamed.gf2;

public final class DrmSessionManagerRegistryProvider implements gf2<DrmSessionManagerRegistry> {

    /**
     * INSTANCE is built when InstanceHolder is first loaded, which happens on the first
     * getInstance call.
     */
    public static abstract class InstanceHolder {
        private static final DrmSessionManagerRegistryProvider INSTANCE = new DrmSessionManagerRegistryProvider();

        public static DrmSessionManagerRegistryProvider getInstance() {
            return INSTANCE;
        }
    }

    public static DrmSessionManagerRegistryProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static DrmSessionManagerRegistry createRegistry() {
        return new DrmSessionManagerRegistry();
    }

    @Override
    public DrmSessionManagerRegistry get() {
        return createRegistry();
    }
}
