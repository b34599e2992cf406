package com.bitmovin.player.core.drm

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Class describing available content protection (DRM) systems.
 */
@Serializable
@SerialName("com.bitmovin.player.drm.ContentProtectionSystem")
public enum class ContentProtectionSystem {
    /** Google Widevine */
    @SerialName("widevine")
    Widevine,

    /** Microsoft Playready */
    @SerialName("playready")
    Playready,

    /** W3C ClearKey */
    @SerialName("clearkey")
    Clearkey,
}
