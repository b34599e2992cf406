/*
 * Holds one provider for the whole process in a holder class, which is initialised when first
 * used. Each get() still returns a brand-new BandwidthMeter, so callers never share a meter
 * through this provider.
 */
package com.bitmovin.player.core.http;

import unnamed.gf2;

final public class BandwidthMeterProvider implements gf2 {
    public abstract static class Holder {
        private static final BandwidthMeterProvider INSTANCE = new BandwidthMeterProvider();

        public static BandwidthMeterProvider getInstance() {
            return INSTANCE;
        }
    }

    public static final BandwidthMeterProvider getInstance() {
        return BandwidthMeterProvider.Holder.getInstance();
    }

    public static final BandwidthMeter createMeter() {
        return new BandwidthMeter();
    }


    @Override // unnamed.gf2
    public BandwidthMeter get() {
        return createMeter();
    }
}
