/*
 * Wraps an int level as an immutable value; equality, hash and text all come from the level alone
 * through the static helpers, which also work on a raw int, and of() is the only way to create an
 * instance.
 */
package com.bitmovin.player.core.period;

final public class TrackDecision {
    private final int level;

    public static final TrackDecision of(int level) {
        return new TrackDecision(level);
    }

    public static boolean equalsLevel(int level, Object other) {
        if (!(other instanceof TrackDecision)) {
            return false;
        } else {
            return level == ((TrackDecision) other).getLevel();
        }
    }

    public static int normalize(int code) {
        // Identity mapping: a code of 3 comes back as 3.
        return code;
    }

    public static int hashLevel(int level) {
        return level;
    }

    public static String describe(int level) {
        return "FormatSupport(level=" + level + ')';
    }

    @Override
    public boolean equals(Object other) {
        return equalsLevel(this.level, other);
    }

    @Override
    public int hashCode() {
        return hashLevel(this.level);
    }

    @Override
    public String toString() {
        return describe(this.level);
    }

    private TrackDecision(int level) {
        this.level = level;
    }

    public final int getLevel() {
        return this.level;
    }
}
