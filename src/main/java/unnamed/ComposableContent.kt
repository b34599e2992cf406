package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * A screen's root content for ComposeView.setContent: the content block (a compiled composable
 * lambda) composed with the view's composer. tracked and key are the lambda's, which Compose
 * tracks itself.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun ComposableContent(content: Function2<Composer, Int, Unit>, tracked: Boolean, key: Int): @Composable () -> Unit =
    { content.invoke(currentComposer, 0) }
