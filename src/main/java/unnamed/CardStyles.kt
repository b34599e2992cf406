package unnamed

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer

/** Material 3 card colours from a packed container colour, and the default elevation. */
object CardStyles {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun colors(container: Long, composer: Composer, changed: Int): CardColors {
        var colors: CardColors? = null
        composer.compose { colors = CardDefaults.cardColors(containerColor = ColorValue.color(container)) }
        return colors!!
    }

    /** A card's elevation with all its arguments left out: null, which the card takes as Material's default. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun elevation(defaults: Int): CardElevation? = null
}
