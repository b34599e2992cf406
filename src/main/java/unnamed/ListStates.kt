/*
 * Gives callers a lazy list's scroll state, remembered by rememberLazyListState inside the given
 * composer.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer

/** A lazy list's scroll state remembered in composition. */
object ListStates {
    @JvmStatic fun remember(composer: Composer): LazyListState {
        var state: LazyListState? = null
        composer.compose { state = rememberLazyListState() }
        // Throws if the block never set the state.
        return state!!
    }
}
