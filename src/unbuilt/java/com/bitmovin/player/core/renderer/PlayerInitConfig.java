/*
 * Value holder with final fields for player start-up options: surface workaround devices, decoder
 * preference and fallbacks, audio focus and noisy handling, codec reuse reasons and two optional
 * timeouts. equals, hashCode and toString each cover all nine fields in the same order.
 */
package com.bitmovin.player.core.renderer;

import java.util.List;
import java.util.Set;

import unnamed.tq3;

public final class PlayerInitConfig {
    /**
     * Optional: null means no value; hashCode maps null to 0 and equals compares it through tq3.h.
     */
    private final Double detachSurfaceTimeout;
    /**
     * Dereferenced directly in hashCode, so it must not be null when a config is hashed.
     */
    private final List devicesRequiringSurfaceWorkaround;
    private final boolean enableAudioDecoderInitializationFallback;
    private final boolean enableVideoDecoderInitializationFallback;
    /**
     * Also dereferenced directly in hashCode, so it has to be non-null whenever the config is
     * hashed.
     */
    private final Set forceReuseVideoCodecReasons;
    private final boolean preferSoftwareDecoding;
    /**
     * Optional like detachSurfaceTimeout, with null hashing to 0.
     */
    private final Double releasePlayerTimeout;
    private final boolean shouldHandleAudioFocus;
    private final boolean shouldHandleWhenAudioBecomingNoisy;

    public PlayerInitConfig(List devicesRequiringSurfaceWorkaround, boolean preferSoftwareDecoding, boolean shouldHandleAudioFocus, boolean shouldHandleWhenAudioBecomingNoisy, boolean enableVideoDecoderInitializationFallback, boolean enableAudioDecoderInitializationFallback, Set forceReuseVideoCodecReasons, Double releasePlayerTimeout, Double detachSurfaceTimeout) {
        this.devicesRequiringSurfaceWorkaround = devicesRequiringSurfaceWorkaround;
        this.preferSoftwareDecoding = preferSoftwareDecoding;
        this.shouldHandleAudioFocus = shouldHandleAudioFocus;
        this.shouldHandleWhenAudioBecomingNoisy = shouldHandleWhenAudioBecomingNoisy;
        this.enableVideoDecoderInitializationFallback = enableVideoDecoderInitializationFallback;
        this.enableAudioDecoderInitializationFallback = enableAudioDecoderInitializationFallback;
        this.forceReuseVideoCodecReasons = forceReuseVideoCodecReasons;
        this.releasePlayerTimeout = releasePlayerTimeout;
        this.detachSurfaceTimeout = detachSurfaceTimeout;
    }

    public final Double getDetachSurfaceTimeout() {
        return this.detachSurfaceTimeout;
    }

    public final List getDevicesRequiringSurfaceWorkaround() {
        return this.devicesRequiringSurfaceWorkaround;
    }

    public final boolean getEnableAudioDecoderInitializationFallback() {
        return this.enableAudioDecoderInitializationFallback;
    }

    public final boolean getEnableVideoDecoderInitializationFallback() {
        return this.enableVideoDecoderInitializationFallback;
    }

    public final Set getForceReuseVideoCodecReasons() {
        return this.forceReuseVideoCodecReasons;
    }

    public final boolean getPreferSoftwareDecoding() {
        return this.preferSoftwareDecoding;
    }

    public final Double getReleasePlayerTimeout() {
        return this.releasePlayerTimeout;
    }

    public final boolean getShouldHandleAudioFocus() {
        return this.shouldHandleAudioFocus;
    }

    public final boolean getShouldHandleWhenAudioBecomingNoisy() {
        return this.shouldHandleWhenAudioBecomingNoisy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof PlayerInitConfig)) {
            return false;
        }
        PlayerInitConfig config = (PlayerInitConfig) other;
        // Fields are compared in constructor order and the first mismatch returns false; reference
        // fields go through tq3.h and booleans through !=.
        if (!tq3.h(this.devicesRequiringSurfaceWorkaround, config.devicesRequiringSurfaceWorkaround)) {
            return false;
        }
        if (this.preferSoftwareDecoding != config.preferSoftwareDecoding) {
            return false;
        }
        if (this.shouldHandleAudioFocus != config.shouldHandleAudioFocus) {
            return false;
        }
        if (this.shouldHandleWhenAudioBecomingNoisy != config.shouldHandleWhenAudioBecomingNoisy) {
            return false;
        }
        if (this.enableVideoDecoderInitializationFallback != config.enableVideoDecoderInitializationFallback) {
            return false;
        }
        if (this.enableAudioDecoderInitializationFallback != config.enableAudioDecoderInitializationFallback) {
            return false;
        }
        if (!tq3.h(this.forceReuseVideoCodecReasons, config.forceReuseVideoCodecReasons)) {
            return false;
        }
        if (!tq3.h(this.releasePlayerTimeout, config.releasePlayerTimeout)) {
            return false;
        }
        if (!tq3.h(this.detachSurfaceTimeout, config.detachSurfaceTimeout)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash; booleans
        // contribute 1231 for true and 1237 for false, the same values as Boolean.hashCode. For
        // example, with a list hash of 0 and the first two flags true, 0*31+1231 gives 1231 and
        // 1231*31+1231 gives 39392; int overflow wraps silently.
        int hashCode = (((((this.devicesRequiringSurfaceWorkaround.hashCode() * 31 + (this.preferSoftwareDecoding ? 1231 : 1237)) * 31
                + (this.shouldHandleAudioFocus ? 1231 : 1237)) * 31 + (this.shouldHandleWhenAudioBecomingNoisy ? 1231 : 1237)) * 31
                + (this.enableVideoDecoderInitializationFallback ? 1231 : 1237)) * 31
                + (this.enableAudioDecoderInitializationFallback ? 1231 : 1237)) * 31;
        // The set's hash is added to the running value, then the sum is multiplied by 31 before
        // the timeouts are folded in.
        int hashCode2 = (this.forceReuseVideoCodecReasons.hashCode() + hashCode) * 31;
        Double releaseTimeout = this.releasePlayerTimeout;
        // A null timeout contributes 0, which is also the hash of Double 0.0, so those two cases
        // can only be told apart through equals.
        int result = (hashCode2 + (releaseTimeout == null ? 0 : releaseTimeout.hashCode())) * 31;
        Double detachTimeout = this.detachSurfaceTimeout;
        return result + (detachTimeout != null ? detachTimeout.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The output starts with the text ExoPlayerConfig( and uses
        // devicesThatRequireSurfaceWorkaround as its first key, so anything matching this log text
        // must look for those strings.
        StringBuilder sb = new StringBuilder("ExoPlayerConfig(devicesThatRequireSurfaceWorkaround=");
        sb.append(this.devicesRequiringSurfaceWorkaround);
        sb.append(", preferSoftwareDecoding=");
        sb.append(this.preferSoftwareDecoding);
        sb.append(", shouldHandleAudioFocus=");
        sb.append(this.shouldHandleAudioFocus);
        sb.append(", shouldHandleWhenAudioBecomingNoisy=");
        sb.append(this.shouldHandleWhenAudioBecomingNoisy);
        sb.append(", enableVideoDecoderInitializationFallback=");
        sb.append(this.enableVideoDecoderInitializationFallback);
        sb.append(", enableAudioDecoderInitializationFallback=");
        sb.append(this.enableAudioDecoderInitializationFallback);
        sb.append(", forceReuseVideoCodecReasons=");
        sb.append(this.forceReuseVideoCodecReasons);
        sb.append(", releasePlayerTimeout=");
        sb.append(this.releasePlayerTimeout);
        sb.append(", detachSurfaceTimeout=");
        sb.append(this.detachSurfaceTimeout);
        // StringBuilder prints a null timeout as the text null.
        sb.append(')');
        return sb.toString();
    }
}
