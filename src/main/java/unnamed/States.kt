package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.StateFlow

/** Snapshot states: a state flow collected in composition, new, derived and updated states. */
object States {
    @JvmStatic fun collect(flow: StateFlow<*>, composer: Composer): State<*> {
        var state: State<*>? = null
        composer.compose { state = flow.collectAsState() }
        return state!!
    }

    @JvmStatic fun mutableOf(value: Any?): MutableState<Any?> = mutableStateOf(value)

    /** A state whose value the calculation derives from other states, recalculated when they change. */
    @JvmStatic fun derived(calculation: Function0<*>): State<*> = derivedStateOf { calculation.invoke() }

    /** A state remembered in composition that always holds the latest value given. */
    @JvmStatic fun rememberUpdated(value: Any?, composer: Composer): State<*> {
        var state: State<*>? = null
        composer.compose { state = rememberUpdatedState(value) }
        return state!!
    }
}
