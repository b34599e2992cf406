package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The compose view's input mode holder (Compose's InputModeManagerImpl as the files call it): the
 * mode, touch or keyboard, as a state that the view's touch-mode listener sets.
 */
class TouchModeState {
    @JvmField
    val inputMode: MutableState<Any?> = mutableStateOf(null)
}
