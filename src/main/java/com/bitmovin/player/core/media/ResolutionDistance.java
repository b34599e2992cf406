/*
 * Measures how far apart two resolutions are as the sum of their absolute width and height
 * differences.
 */
package com.bitmovin.player.core.media;

public abstract class  ResolutionDistance {
    public static final int manhattanDistance(Resolution resolution, Resolution other) {
        resolution.getClass();
        other.getClass();
        // For example, 1920x1080 against 1280x720 gives 640 + 360, which is 1000.
        return Math.abs(resolution.getWidth() - other.getWidth()) + Math.abs(resolution.getHeight() - other.getHeight());
    }
}
