@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.PlatformTypefaces
import androidx.compose.ui.text.font.TypefaceRequest

/**
 * Compose's platform font calls in the form that Java callers use (the font style is a value class,
 * passed as its int): the platform typefaces that a font family resolver falls back on, and the
 * default and named typefaces made from them.
 */
internal object FontCalls {
    @JvmStatic
    fun platformTypefaces(): PlatformTypefaces = PlatformTypefaces()

    @JvmStatic
    fun fontStyle(request: TypefaceRequest): Int = request.fontStyle.value

    @JvmStatic
    fun createDefault(typefaces: PlatformTypefaces, weight: FontWeight, style: Int): Typeface =
        typefaces.createDefault(weight, FontStyle(style))

    @JvmStatic
    fun createNamed(typefaces: PlatformTypefaces, family: GenericFontFamily, weight: FontWeight, style: Int): Typeface =
        typefaces.createNamed(family, weight, FontStyle(style))
}
