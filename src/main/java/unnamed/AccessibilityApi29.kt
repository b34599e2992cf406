package unnamed

import android.view.accessibility.AccessibilityManager
import androidx.annotation.RequiresApi

/** The accessibility calls of API 29. */
@RequiresApi(29)
object AccessibilityApi29 {
    /** The timeout that the member's settings recommend for content of [flags] (the original when none is set). */
    @JvmStatic
    fun recommendedTimeoutMillis(manager: AccessibilityManager, originalTimeout: Int, flags: Int): Int =
        manager.getRecommendedTimeoutMillis(originalTimeout, flags)
}
