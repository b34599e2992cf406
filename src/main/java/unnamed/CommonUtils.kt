package unnamed

import coil3.request.CachePolicy

/** Small helpers shared by many classes. */
object CommonUtils {
    @JvmStatic
    fun isReadEnabled(policy: CachePolicy): Boolean = policy.readEnabled

    /** Appends both strings to the builder and returns its text. */
    @JvmStatic
    fun appendAll(builder: StringBuilder, first: String, second: String): String = builder.append(first).append(second).toString()
}
