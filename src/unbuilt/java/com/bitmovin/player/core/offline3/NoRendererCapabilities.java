/*
 * Supplies one shared CapabilitiesList that has no entries: size is 0, each call returns a new
 * empty TrackSource array, and release does nothing.
 */
package com.bitmovin.player.core.offline3;

import unnamed.CapabilitiesList;
import unnamed.TrackSource;

public abstract class NoRendererCapabilities {

    private static final CapabilitiesList EMPTY_CAPABILITIES = new CapabilitiesList() {
        @Override
        public TrackSource[] getRendererCapabilities() {
            return new TrackSource[0];
        }

        @Override
        public void release() {
        }

        @Override
        public int size() {
            return 0;
        }
    };

    /**
     * Returns the same instance on every call, so releasing it is harmless.
     */
    public static final CapabilitiesList getEmptyCapabilities() {
        return EMPTY_CAPABILITIES;
    }

}
