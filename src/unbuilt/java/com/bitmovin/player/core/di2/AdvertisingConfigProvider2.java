/*
 * Provides a ViewGroupHolder with no view group. create() returns one shared provider instance,
 * while each get() builds a new holder through AdvertisingModule.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.ads2.ViewGroupHolder;

import unnamed.dd0;
import unnamed.gf2;

public final class AdvertisingConfigProvider2 implements gf2<ViewGroupHolder> {

    public static abstract class Holder {
        /**
         * The JVM initializes Holder on the first getInstance call, which creates this instance
         * lazily without explicit locking.
         */
        private static final AdvertisingConfigProvider2 INSTANCE = new AdvertisingConfigProvider2();

        public static AdvertisingConfigProvider2 getInstance() {
            return INSTANCE;
        }
    }

    public static AdvertisingConfigProvider2 create() {
        return Holder.getInstance();
    }

    public static ViewGroupHolder provideAdvertisingConfig() {
        ViewGroupHolder createEmptyAdvertising = AdvertisingModule.Companion.createEmptyAdvertising();
        dd0.j(createEmptyAdvertising);
        return createEmptyAdvertising;
    }

    @Override
    public ViewGroupHolder get() {
        return provideAdvertisingConfig();
    }
}
