package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager

/** Compose UI's composition locals that the screens read. */
object UiLocals {
    @JvmField val FOCUS: CompositionLocal<FocusManager> = LocalFocusManager
}
