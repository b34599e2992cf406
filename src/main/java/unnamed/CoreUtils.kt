/*
 * Exposes plain Kotlin and Compose calls as static methods for Java callers: a lazy value, a
 * remembered scroll state, and an edge-to-edge window setup.
 */
package unnamed

import android.view.Window
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer
import androidx.core.view.WindowCompat

/** Kotlin's lazy, Compose's remembered scroll state, and the edge-to-edge window of the Compose screens. */
object CoreUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun lazy(mode: LazyThreadSafetyMode, initializer: Function0<*>): Lazy<Any?> = kotlin.lazy(mode, initializer as () -> Any?)

    @JvmStatic
    fun rememberScroll(composer: Composer): ScrollState {
        // state stays null unless the composer runs the block, and in that case the !! below
        // throws a NullPointerException.
        var state: ScrollState? = null
        composer.compose { state = rememberScrollState() }
        return state!!
    }

    @JvmStatic
    fun setupWindow(window: Window) = WindowCompat.setDecorFitsSystemWindows(window, false)
}
