/*
 * True only for ERROR or DESTROYED; a null state throws NullPointerException.
 */
package com.bitmovin.player.core.ads2;

public abstract class LoadStateUtils {
    public static final boolean isFailedOrDestroyed(LoadState loadState) {
        loadState.getClass();
        return loadState == LoadState.ERROR || loadState == LoadState.DESTROYED;
    }
}
