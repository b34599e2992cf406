/*
 * Singleton facade that forwards to the caf, source and offline getters of SerializerModules. The
 * private constructor leaves INSTANCE as the only instance, and it gives no access to the basic
 * serializers.
 */
package com.bitmovin.player.core.eventmapping;

import unnamed.BaseTransitionHelper;

public final class SerializerRegistry {
    public static final SerializerRegistry INSTANCE = new SerializerRegistry();

    private SerializerRegistry() {
    }

    public final BaseTransitionHelper cafSerializers() {
        return SerializerModules.getCafSerializers();
    }

    public final BaseTransitionHelper sourceSerializers() {
        return SerializerModules.getSourceSerializers();
    }

    public final BaseTransitionHelper offlineSerializers() {
        return SerializerModules.getOfflineSerializers();
    }
}
