/*
 * Holds an immutable pair of width and height and derives an aspect ratio once, at construction.
 * Equality and hashing use only width and height, since the aspect ratio follows from them.
 */
package com.bitmovin.player.core.media;

public final class Resolution {
    private final int height;
    private final double aspectRatio;
    private final int width;

    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
        // This is double division, so 1920 by 1080 gives about 1.778. A height of 0 yields
        // Infinity, or NaN when the width is also 0, and does not throw.
        this.aspectRatio = (double) width / height;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Resolution)) {
            return false;
        }
        Resolution resolution = (Resolution) other;
        return this.width == resolution.width && this.height == resolution.height;
    }

    @Override
    public int hashCode() {
        // For example, 1920x1080 hashes to 1920 * 31 + 1080, which is 60600.
        return this.width * 31 + this.height;
    }

    @Override
    public String toString() {
        return "Resolution(width=" + this.width + ", height=" + this.height + ')';
    }
}
