package unnamed

import androidx.compose.ui.graphics.Color

/** Packed Compose colours made from ARGB values. */
object ColorFactory {
    @JvmStatic fun fromArgb(argb: Long): Long = ColorValue.pack(Color(argb))
}
