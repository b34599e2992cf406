package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Background and click modifiers under the short names that the app's Compose screens call
 * (`a.a` a brush background, `a.b` a colour background, `a.d` clickable); they hand on to
 * foundation's own modifiers. Colours come as packed values of Compose's Color.
 */
object a {
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape?): Modifier =
        modifier.background(Color(color.toULong()), shape ?: RectangleShape)

    /** Bit 0 of defaults marks that enabled was left out, which makes the element enabled. */
    @JvmStatic
    fun d(modifier: Modifier, enabled: Boolean, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(enabled = enabled || (defaults and 1) != 0) { onClick.invoke() }
}
