package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.StateFlow

/** A state flow collected into composition state, and a new snapshot state. */
object States {
    @JvmStatic fun collect(flow: StateFlow<*>, composer: Composer): State<*> {
        var state: State<*>? = null
        composer.compose { state = flow.collectAsState() }
        return state!!
    }

    @JvmStatic fun mutableOf(value: Any?): MutableState<Any?> = mutableStateOf(value)
}
