/*
 * Factory for LockedStateStore. The provider itself is a single shared instance held in Holder,
 * but each get builds a new store, so callers never share a store through it.
 */
package com.bitmovin.player.core.actions;

import unnamed.gf2;

public final class LockedStateStoreProvider implements gf2 {
    public static LockedStateStoreProvider getInstance() {
        return Holder.getInstance();
    }

    public static LockedStateStore newInstance() {
        return new LockedStateStore();
    }

    @Override
    public LockedStateStore get() {
        return newInstance();
    }

    public abstract static class Holder {
        private static final LockedStateStoreProvider INSTANCE = new LockedStateStoreProvider();

        public static LockedStateStoreProvider getInstance() {
            return INSTANCE;
        }
    }
}
