package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/** A state remembered by a playlist's page: whether its description is shown in full. */
object DurationUtils {
    @JvmStatic
    fun rememberState(composer: Composer): MutableState<Boolean> {
        var state: MutableState<Boolean>? = null
        composer.compose { state = remember { mutableStateOf(false) } }
        return state!!
    }
}
