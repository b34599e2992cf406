package unnamed

import android.os.Bundle

/** BundleBuilder under the name that the other parameter source calls. */
object BundleFactory {
    @JvmStatic
    fun create(source: Bundle?, spec: EventSpec, onlyPresent: Boolean): Bundle = BundleBuilder.build(source, spec, onlyPresent)
}
