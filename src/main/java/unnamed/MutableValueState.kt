package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Compose's snapshot MutableState of an untyped value, as Java and Kotlin callers name it. */
class MutableValueState(initial: Any?) : MutableState<Any?> by mutableStateOf(initial)
