/*
 * Gives three Material 3 buttons (filled, outlined and text) one shared call form, plus an
 * array-to-list helper. Each button runs inside composer.compose and forwards its click to
 * onClick. A null shape, colours or padding takes the matching ButtonDefaults value. The button
 * then calls content with the RowScope receiver and the current composer.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Material 3 buttons in the form that the Compose screens call; bit 2 of defaults marks that
 * enabled was left out (enabled), a null shape, colours or padding take Material's defaults.
 */
object UiKit {
    /**
     * Copies the array into a new list, so later writes to the array do not show in the list.
     */
    @JvmStatic fun <T> listOf(items: Array<T>): List<T> = items.toList()

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun button(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
               border: BorderStroke?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        composer.compose {
            // The effective enabled flag: defaults 4 (or 5, 6, 7) with enabled false still gives
            // true, while defaults 0 passes enabled as given.
            Button({ onClick.invoke() }, modifier ?: Modifier, enabled || (defaults and 4) != 0, shape ?: ButtonDefaults.shape,
                colors ?: ButtonDefaults.buttonColors(), border = border,
                contentPadding = contentPadding ?: ButtonDefaults.ContentPadding) { content.content1<RowScope>(this, currentComposer()) }
        }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun outlinedButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
                       border: BorderStroke?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        composer.compose {
            // The default border is worked out from the same effective enabled flag as the button,
            // so a button enabled through bit 2 of defaults draws the enabled outline.
            OutlinedButton({ onClick.invoke() }, modifier ?: Modifier, enabled || (defaults and 4) != 0,
                shape ?: ButtonDefaults.outlinedShape, colors ?: ButtonDefaults.outlinedButtonColors(),
                border = border ?: ButtonDefaults.outlinedButtonBorder(enabled || (defaults and 4) != 0),
                contentPadding = contentPadding ?: ButtonDefaults.ContentPadding) { content.content1<RowScope>(this, currentComposer()) }
        }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun textButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
                   contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        composer.compose {
            // Text buttons take their own shape, colours and padding defaults (textShape,
            // textButtonColors, TextButtonContentPadding) instead of the filled button's.
            TextButton({ onClick.invoke() }, modifier ?: Modifier, enabled || (defaults and 4) != 0, shape ?: ButtonDefaults.textShape,
                colors ?: ButtonDefaults.textButtonColors(),
                contentPadding = contentPadding ?: ButtonDefaults.TextButtonContentPadding) {
                content.content1<RowScope>(this, currentComposer())
            }
        }
    }
}
