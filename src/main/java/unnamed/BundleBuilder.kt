/*
 * Fills a fresh Bundle with one entry per key of the spec's defaults, taking the source's value
 * when the source has that key.
 */
package unnamed

import android.os.Bundle

/** Builds an event's parameter Bundle: each parameter of the spec from the source, else its default. */
object BundleBuilder {
    @JvmStatic
    fun build(source: Bundle?, spec: EventSpec, onlyPresent: Boolean): Bundle {
        val bundle = Bundle()
        for ((key, default) in spec.defaults) {
            val value = if (source != null && source.containsKey(key)) source.get(key) else default
            // A source key holding null beats the default; with onlyPresent that null is skipped,
            // otherwise it is stored as a null String.
            if (value == null && onlyPresent) {
                continue
            }
            // Other types go in as their toString, so a Float 1.5 becomes "1.5".
            when (value) {
                null -> bundle.putString(key, null)
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }
}
