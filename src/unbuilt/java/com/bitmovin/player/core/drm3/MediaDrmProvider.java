/*
 * Creates the media DRM object for a scheme UUID. For a Widevine configuration that names a
 * preferred security level, it tries to apply that level as the securityLevel property. If
 * creation fails, an mj5 built with 16 is returned instead. If setting the level fails, only a
 * warning is emitted, and the created object is still returned.
 */
package com.bitmovin.player.core.drm3;

import android.media.MediaDrm;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.core.deficiency.SourceDeficiencyEmitter;

import java.util.UUID;

import unnamed.am;
import unnamed.jm5;
import unnamed.kc2;
import unnamed.mc2;
import unnamed.mj5;

public final class MediaDrmProvider implements kc2 {
    private final DrmConfig drmConfig;
    private final SourceDeficiencyEmitter errorEmitter;

    public MediaDrmProvider(SourceDeficiencyEmitter errorEmitter, DrmConfig drmConfig) {
        this.errorEmitter = errorEmitter;
        this.drmConfig = drmConfig;
    }

    @Override
    public mc2 acquireExoMediaDrm(UUID uuid) {
        am mediaDrm;
        try {
            mediaDrm = new am(uuid);
        } catch (Exception ex) {
            jm5.j("Player", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
            // The instantiation failure is logged and not rethrown; the caller gets the fallback
            // object.
            return new mj5(16);
        }
        String securityLevel = null;
        DrmConfig drmConfig = this.drmConfig;
        // Only a WidevineConfig can supply a preferred security level; every other config leaves
        // securityLevel null.
        WidevineConfig widevineConfig = drmConfig instanceof WidevineConfig ? (WidevineConfig) drmConfig : null;
        if (widevineConfig != null) {
            securityLevel = widevineConfig.getPreferredSecurityLevel();
        }
        // With no requested level, the object is returned without touching its properties.
        if (securityLevel == null) {
            return mediaDrm;
        }
        try {
            ((MediaDrm) mediaDrm.k).setPropertyString("securityLevel", securityLevel);
            return mediaDrm;
        } catch (Exception e) {
            // A rejected level is non-fatal. The warning names the requested level, and the same
            // DRM object is returned unchanged.
            this.errorEmitter.emitWarning(SourceWarningCode.DrmSecurityLevelEnforcementFailed, securityLevel);
            return mediaDrm;
        }
    }
}
