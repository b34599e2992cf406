/*
 * Checks at runtime whether the React Native player view class and the React Native root view
 * class can be loaded, each probe answering true only when loading succeeds.
 */
package com.bitmovin.player.core.platform;

import unnamed.hs6;

public final class ReactNativeDetector {
    public static final ReactNativeDetector INSTANCE = new ReactNativeDetector();

    private ReactNativeDetector() {
    }

    // Class.forName fails when the class is not on the classpath
    public final boolean isRNPlayerViewAvailable() {
        Object result;
        try {
            result = Class.forName("com.bitmovin.player.reactnative.RNPlayerView");
        } catch (Throwable th) {
            result = new hs6(th);
        }
        return !(result instanceof hs6);
    }

    public final boolean isReactRootViewAvailable() {
        Object result;
        try {
            result = Class.forName("com.facebook.react.ReactRootView");
        } catch (Throwable th) {
            // Errors raised while linking or initializing the class are caught as well, so they
            // read as unavailable instead of reaching the caller.
            result = new hs6(th);
        }
        return !(result instanceof hs6);
    }
}
