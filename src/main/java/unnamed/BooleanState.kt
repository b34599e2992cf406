package unnamed

import androidx.compose.runtime.mutableStateOf

/** A Compose state of one Boolean, set and read in the compiled form (setValue, getValue). */
class BooleanState(initial: Boolean) {
    private val state = mutableStateOf(initial)

    fun setValue(value: Boolean) {
        state.value = value
    }

    fun getValue(): Boolean = state.value
}
