/*
 * Supplies ImaFactory instances: get builds a new stateless factory on every call, while the
 * provider itself is one shared instance held in InstanceHolder.
 */
package com.bitmovin.player.core.ads5;

import unnamed.InstanceFactory;

public final class ImaFactoryProvider implements InstanceFactory {

    @Override
    public ImaFactory get() {
        return createFactory();
    }

    public static ImaFactoryProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static ImaFactory createFactory() {
        return new ImaFactory();
    }

    public abstract static class InstanceHolder {
        /**
         * Created when InstanceHolder is first used; JVM class initialization makes this happen
         * once, even across threads.
         */
        private static final ImaFactoryProvider INSTANCE = new ImaFactoryProvider();

        public static ImaFactoryProvider getInstance() {
            return INSTANCE;
        }
    }
}
