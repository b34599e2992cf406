// Stand-in for the video player SDK's DRM configuration (not served by any registry): it only keeps
// the licence URL and headers that the app sets; the stand-in player asks no licence server.
package com.bitmovin.player.api.drm

import java.util.UUID

open class DrmConfig(val uuid: UUID, var licenseUrl: String?) {
    var httpHeaders: MutableMap<String, String>? = null
}

class WidevineConfig(licenseUrl: String?) : DrmConfig(WIDEVINE_UUID, licenseUrl) {
    companion object {
        @JvmField
        val WIDEVINE_UUID: UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")
    }
}
