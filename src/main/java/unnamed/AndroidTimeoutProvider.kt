/*
 * Turns a requested timeout into the one the platform's accessibility settings recommend for
 * content with icons, text or controls, using the accessibility manager fetched once from the
 * Context.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager

/** [TimeoutProvider] from the platform's accessibility service (its recommended timeout on API 29 and later). */
class AndroidTimeoutProvider(context: Context) : TimeoutProvider {
    @JvmField
    val accessibilityManager: AccessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    override fun calculateRecommendedTimeoutMillis(originalTimeoutMillis: Long, containsIcons: Boolean, containsText: Boolean, containsControls: Boolean): Long {
        // A timeout of 2147483647 ms or more cannot be passed as an Int, so it comes back
        // unchanged; for example, 3000000000 stays 3000000000.
        if (originalTimeoutMillis >= Int.MAX_VALUE) return originalTimeoutMillis
        var flags = 0
        if (containsIcons) flags = flags or AccessibilityManager.FLAG_CONTENT_ICONS
        if (containsText) flags = flags or AccessibilityManager.FLAG_CONTENT_TEXT
        if (containsControls) flags = flags or AccessibilityManager.FLAG_CONTENT_CONTROLS
        // Below API 29 the flags built above go unused, and the requested timeout is returned as
        // it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return originalTimeoutMillis
        val recommended = AccessibilityApi29.recommendedTimeoutMillis(accessibilityManager, originalTimeoutMillis.toInt(), flags)
        // An Int.MAX_VALUE answer widens to Long.MAX_VALUE, not to 2147483647L, so it stays the
        // largest value on the Long scale.
        return if (recommended == Int.MAX_VALUE) Long.MAX_VALUE else recommended.toLong()
    }
}
