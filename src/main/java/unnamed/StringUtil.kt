/*
 * Joins strings with no separator; each null part becomes "null".
 */
package unnamed

/** String helpers. */
object StringUtil {
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("") { it.toString() }
}
