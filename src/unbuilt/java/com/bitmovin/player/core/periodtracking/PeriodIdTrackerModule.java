/*
 * Supplies reading-period trackers. One shared factory instance is reached through a nested holder
 * class, and its get hands out a fresh RendererPeriodIdMap on every call, so callers never share
 * map state through it.
 */
package com.bitmovin.player.core.periodtracking;

import unnamed.InstanceFactory;

public final class PeriodIdTrackerModule implements InstanceFactory {

    public abstract static class SingletonHolder {
        /**
         * The JVM creates this once, thread-safely, when the holder class is first loaded.
         */
        private static final PeriodIdTrackerModule INSTANCE = new PeriodIdTrackerModule();

        public static PeriodIdTrackerModule getInstance() {
            return INSTANCE;
        }
    }

    public static PeriodIdTrackerModule getInstance() {
        return SingletonHolder.getInstance();
    }

    public static RendererPeriodIdMap newTracker() {
        return new RendererPeriodIdMap();
    }

    @Override
    public RendererPeriodIdMap get() {
        return newTracker();
    }
}
