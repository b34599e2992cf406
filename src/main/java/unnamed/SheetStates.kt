/*
 * Runs rememberModalBottomSheetState through the given composer and hands the remembered sheet
 * state back to the caller.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer

/** A bottom sheet's state remembered in composition. */
object SheetStates {
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    fun remember(composer: Composer): SheetState {
        var state: SheetState? = null
        composer.compose { state = rememberModalBottomSheetState() }
        // The assertion throws if compose has not run the block by the time it returns.
        return state!!
    }
}
