package unnamed

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer

/** Material 3 card colours from a packed container colour. */
object CardStyles {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun colors(container: Long, composer: Composer, changed: Int): CardColors {
        var colors: CardColors? = null
        composer.compose { colors = CardDefaults.cardColors(containerColor = ColorValue.color(container)) }
        return colors!!
    }
}
