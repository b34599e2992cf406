/*
 * Immutable pair of a volume level and a mute flag, equal and hashed by both fields. The static
 * copy overload uses a bit mask to choose which arguments are replaced by the source's own values
 * before a new instance is built.
 */
package com.bitmovin.player.core.connection;

public final class AudioState {
    private final boolean isMuted;
    private final int value;

    public AudioState(int value, boolean isMuted) {
        this.value = value;
        this.isMuted = isMuted;
    }

    /**
     * Bit 1 keeps the source's value and bit 2 keeps its mute flag, so mask 3 returns an equal
     * copy whatever is passed and mask 0 uses both arguments; marker is ignored.
     */
    public static AudioState copy(AudioState audioState, int value, boolean isMuted, int mask, Object marker) {
        if ((mask & 1) != 0) {
            value = audioState.value;
        }
        if ((mask & 2) != 0) {
            isMuted = audioState.isMuted;
        }
        return audioState.copy(value, isMuted);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioState)) {
            return false;
        }
        AudioState audioState = (AudioState) obj;
        if (this.value == audioState.value && this.isMuted == audioState.isMuted) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the hashes Boolean gives true and false, so (5, true) hashes to
        // 5*31+1231 = 1386.
        return (this.value * 31) + (this.isMuted ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "Volume(value=" + this.value + ", isMuted=" + this.isMuted + ')';
    }

    public final AudioState copy(int value, boolean isMuted) {
        return new AudioState(value, isMuted);
    }

    public final boolean getMuted() {
        return this.isMuted;
    }

    public final int getValue() {
        return this.value;
    }
}
