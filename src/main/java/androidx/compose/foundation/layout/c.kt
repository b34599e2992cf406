package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Size modifiers under the short names that the app's Compose screens call: the fields are the
 * fill modifiers (`a` full width, `c` full size), the functions size a modifier in dp (`b`
 * height, `c` width and height, `e` width, `f` a width bound); they hand on to foundation-layout.
 */
object c {
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun b(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun c(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun e(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** Bit 0 of defaults leaves out the lower bound, bit 1 the upper one. */
    @JvmStatic
    fun f(defaults: Int, bound: Float): Modifier = Modifier.widthIn(
        min = if (defaults and 1 != 0) Dp.Unspecified else bound.dp,
        max = if (defaults and 2 != 0) Dp.Unspecified else bound.dp)
}
