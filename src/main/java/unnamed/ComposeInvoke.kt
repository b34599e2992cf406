package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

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

/**
 * Calls a content block of one argument. A remembered composable lambda implements every arity,
 * so it is called through its own interface (Kotlin's arity check would take it for arity 2).
 */
@Suppress("UNCHECKED_CAST")
internal fun <S> Any?.content1(scope: S, composer: Composer) {
    when (this) {
        null -> Unit
        is ComposableLambda -> invoke(scope, composer, 0)
        else -> (this as Function3<S, Composer, Int, Any?>).invoke(scope, composer, 0)
    }
}

/** Calls a content block of two arguments (see content1). */
@Suppress("UNCHECKED_CAST")
internal fun <S, T> Any?.content2(scope: S, value: T, composer: Composer) {
    when (this) {
        null -> Unit
        is ComposableLambda -> invoke(scope, value, composer, 0)
        else -> (this as Function4<S, T, Composer, Int, Any?>).invoke(scope, value, composer, 0)
    }
}

/** The composer that is composing now, for content blocks that take it as an argument. */
@androidx.compose.runtime.Composable
internal fun currentComposer(): Composer = androidx.compose.runtime.currentComposer
