package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Material 3 Button in the form that the Compose screens call. A set bit in defaults marks an
 * argument that was left out (Button's order: 1 modifier, 2 enabled, 3 shape, 4 colors, 5
 * elevation, 6 border, 7 contentPadding); the content takes the button's RowScope.
 */
object Buttons {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun button(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
               border: BorderStroke?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        composer.compose {
            Button({ onClick.invoke() }, modifier ?: Modifier, enabled || (defaults and 4) != 0,
                shape ?: ButtonDefaults.shape, colors ?: ButtonDefaults.buttonColors(),
                border = border, contentPadding = contentPadding ?: ButtonDefaults.ContentPadding) {
                content.content1(this, currentComposer())
            }
        }
    }
}
