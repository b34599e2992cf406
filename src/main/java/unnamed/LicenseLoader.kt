package unnamed

import android.os.ConditionVariable

/** Loads DRM licenses offline; condition opens when a DRM event ends the current wait. */
class LicenseLoader {
    @JvmField val condition = ConditionVariable()
}
