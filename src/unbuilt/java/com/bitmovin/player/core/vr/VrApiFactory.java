/*
 * Hands out NullVrApi instances: get and createVrApi build a new one on each call, while
 * getInstance returns one shared factory.
 */
package com.bitmovin.player.core.vr;

import unnamed.Provider;

public final class VrApiFactory implements Provider {

    public static VrApiFactory getInstance() {
        return Holder.getInstance();
    }

    public static NullVrApi createVrApi() {
        return new NullVrApi();
    }

    @Override
    public NullVrApi get() {
        return createVrApi();
    }

    /**
     * Holds the shared factory instance.
     */
    public abstract static class Holder {
        /**
         * Built when Holder is first initialised, which the JVM performs only once, even under
         * concurrent access.
         */
        private static final VrApiFactory INSTANCE = new VrApiFactory();

        public static VrApiFactory getInstance() {
            return INSTANCE;
        }
    }
}
