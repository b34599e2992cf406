package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Material 3's Scaffold with the top bar, snackbar host and body that the screen hands in; the
 * other slots of the callers' form (bottom bar, floating button, drawer, colours) are left out.
 */
object ScaffoldLayouts {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun scaffold(config: ScaffoldConfig, modifier: Modifier?, bottomBar: Any?, floatingButton: Any?, topBar: Any?, snackbarHost: Any?,
                 drawer: Any?, fabPosition: Int, fabDocked: Boolean, drawerShape: Any?, drawerElevation: Float, drawerColor: Long,
                 drawerContentColor: Long, scrimColor: Long, background: Long, contentColor: Long, content: Any, composer: Composer,
                 changed: Int, changed1: Int, defaults: Int) {
        composer.compose {
            Scaffold(modifier ?: Modifier, topBar = { topBar.content0(currentComposer()) },
                bottomBar = { bottomBar.content0(currentComposer()) },
                snackbarHost = { snackbarHost.content0(currentComposer()) }) { padding -> content.content1<PaddingValues>(padding, currentComposer()) }
        }
    }
}
