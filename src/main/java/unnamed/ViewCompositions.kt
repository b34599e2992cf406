package unnamed

import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.compositionContext

/** The composition context that a view holds for its compositions (Compose's View.compositionContext). */
object ViewCompositions {
    @JvmStatic
    fun compositionOf(view: View): CompositionContext? = view.compositionContext
}
