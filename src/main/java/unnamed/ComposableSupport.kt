/*
 * Lets code that passes the composer as an argument remember a tracked composable lambda and draw
 * Material 3's icon button.
 */
package unnamed

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier

/** A content block remembered as a composable lambda, and Material 3's icon button. */
object ComposableSupport {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun iconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any,
                   composer: Composer, changed: Int, defaults: Int) {
        composer.compose {
            // Bit 4 of defaults marks enabled as defaulted: defaults 4 with enabled false still
            // gives an enabled button; a null modifier becomes plain Modifier.
            IconButton({ onClick.invoke() }, modifier ?: Modifier, enabled || (defaults and 4) != 0) { content.content0(currentComposer()) }
        }
    }
}
