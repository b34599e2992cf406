// Stand-in for the video player SDK's offline exceptions (not served by any registry).
package com.bitmovin.player.api.deficiency.exception

class NoConnectionException(message: String? = "No network connection") : Exception(message)

class DrmLicenseKeyExpiredException(message: String? = "The offline DRM license has expired") : Exception(message)

class IllegalOperationException(message: String?) : Exception(message)
