package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Compose's packed colors that the compiled pieces read as constants (the ULong of Color as a
 * Long). DefaultValueProvider builds Material's light colors from them: SECONDARY is where those
 * use white (background, surface, on-primary, on-error), DEFAULT where they use black (on-secondary,
 * on-background, on-surface).
 */
object ColorConstants {
    @JvmField
    val DEFAULT: Long = Color.Black.value.toLong()

    @JvmField
    val SECONDARY: Long = Color.White.value.toLong()
}
