package unnamed

import androidx.compose.foundation.layout.Arrangement

/** The arrangements that the Compose screens lay their rows and columns out with. */
object Arrangements {
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val BOTTOM: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val SPACE_BETWEEN: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
}
