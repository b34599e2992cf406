package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.VerticalAlignmentLine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine scopes of AndroidX lifecycle and kotlinx.coroutines under the names that the app's
 * files call: a view model's scope, a lifecycle owner's scope, a scope over a context.
 */
object CoroutineScopes {
    /** The scope of a view model, or of a lifecycle owner (an activity, a fragment). */
    @JvmStatic
    fun scopeOf(owner: Any): CoroutineScope = when (owner) {
        is ViewModel -> owner.viewModelScope
        else -> (owner as LifecycleOwner).lifecycleScope
    }

    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun scopeFor(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    /** The drop node that a drag target stands over (null: none). */
    @JvmStatic
    fun resolveNode(target: DragTarget): DragDropNode? = target.node

    /** The vertical line at a measured element's width that CallbackAdapter reports (the nearer one wins on merge). */
    @JvmField
    val WIDTH_LINE: AlignmentLine = VerticalAlignmentLine { a, b -> minOf(a, b) }

    /** The horizontal line at a measured element's top that CallbackAdapter reports (the nearer one wins on merge). */
    @JvmField
    val HEIGHT_LINE: AlignmentLine = HorizontalAlignmentLine { a, b -> minOf(a, b) }
}


