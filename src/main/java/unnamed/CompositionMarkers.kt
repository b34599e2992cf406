package unnamed

import androidx.compose.runtime.Composer

/** The composer's marker for a slot that holds nothing remembered yet. */
object CompositionMarkers {
    @JvmField val EMPTY: Any = Composer.Empty
}
