/*
 * Factory that returns a new AdsManagerStoreImpl on every get. The factory itself is reached as
 * one shared instance through the nested holder.
 */
package com.bitmovin.player.core.ads5;

import unnamed.Factory;

public final class AdsManagerStoreFactory implements Factory {

    public static AdsManagerStoreFactory getInstance() {
        return Holder.getInstance();
    }

    public static AdsManagerStoreImpl createStore() {
        return new AdsManagerStoreImpl();
    }

    @Override
    public AdsManagerStoreImpl get() {
        return createStore();
    }

    /**
     * The JVM initialises this class on the first call to getInstance, which creates the single
     * factory once and only when it is needed.
     */
    public abstract static class Holder {
        private static final AdsManagerStoreFactory instance = new AdsManagerStoreFactory();

        public static AdsManagerStoreFactory getInstance() {
            return instance;
        }
    }
}
