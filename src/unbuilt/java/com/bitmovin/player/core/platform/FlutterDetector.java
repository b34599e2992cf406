/*
 * Checks at runtime whether the Flutter player plugin class and the Flutter view class can be
 * loaded, each probe answering true only when loading succeeds.
 */
package com.bitmovin.player.core.platform;

import unnamed.hs6;

public final class FlutterDetector {
    public static final FlutterDetector INSTANCE = new FlutterDetector();

    private FlutterDetector() {
    }

    // Class.forName fails when the class is not on the classpath
    public final boolean isPlayerPluginAvailable() {
        Object result;
        try {
            result = Class.forName("com.bitmovin.player.flutter.PlayerPlugin");
        } catch (Throwable th) {
            // Catching Throwable means linkage and initializer errors also read as unavailable
            // rather than escaping to the caller.
            result = new hs6(th);
        }
        return !(result instanceof hs6);
    }

    public final boolean isFlutterViewAvailable() {
        Object result;
        try {
            result = Class.forName("io.flutter.embedding.android.FlutterView");
        } catch (Throwable th) {
            result = new hs6(th);
        }
        return !(result instanceof hs6);
    }
}
