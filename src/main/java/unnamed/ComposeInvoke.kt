package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs real composable code for the app's helpers, which take the composer as a plain argument
 * (the form that the Compose screens call), in the way Compose runtime itself invokes a lambda.
 */
@Suppress("UNCHECKED_CAST")
internal fun Composer.compose(content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(this, 1)
}

/** Calls a content block that the callers hand over as a compiled composable lambda. */
@Suppress("UNCHECKED_CAST")
internal fun Any?.content0(composer: Composer) {
    (this as? Function2<Composer, Int, Unit>)?.invoke(composer, 0)
}

@Suppress("UNCHECKED_CAST")
internal fun <S> Any?.content1(scope: S, composer: Composer) {
    (this as? Function3<S, Composer, Int, Unit>)?.invoke(scope, composer, 0)
}

/** The composer that is composing now, for content blocks that take it as an argument. */
@androidx.compose.runtime.Composable
internal fun currentComposer(): Composer = androidx.compose.runtime.currentComposer
