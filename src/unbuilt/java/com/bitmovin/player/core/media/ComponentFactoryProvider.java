/*
 * Provider singleton, kept in a nested holder class, whose get creates a new
 * PlayerComponentFactory on every call instead of sharing one.
 */
package com.bitmovin.player.core.media;

import unnamed.InstanceFactory;

public final class ComponentFactoryProvider implements InstanceFactory {
    public static ComponentFactoryProvider getInstance() {
        return ComponentFactoryHolder.getInstance();
    }

    public static PlayerComponentFactory createFactory() {
        return new PlayerComponentFactory();
    }

    /**
     * The holder idiom means INSTANCE is created when getInstance first touches this class.
     */
    public abstract static class ComponentFactoryHolder {
        private static final ComponentFactoryProvider INSTANCE = new ComponentFactoryProvider();

        public static ComponentFactoryProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public PlayerComponentFactory get() {
        return createFactory();
    }
}
