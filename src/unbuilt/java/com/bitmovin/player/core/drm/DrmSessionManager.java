/*
 * Single-method contract that yields the DRM session manager for a player source.
 */
package com.bitmovin.player.core.drm;

import com.bitmovin.player.core.playback.PlayerSource;

import unnamed.l12;

public interface DrmSessionManager {
    l12 acquireDrmSession(PlayerSource playerSource);
}
