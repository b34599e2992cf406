@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.CompositionLocal

/**
 * The overscroll configuration that a screen provides (foundation's LocalOverscrollConfiguration)
 * and its glow colour (packed) and draw padding, for Java callers.
 */
@Suppress("DEPRECATION")
object SizeKeys {
    @JvmField val SIZE: CompositionLocal<OverscrollConfiguration?> = LocalOverscrollConfiguration

    @JvmStatic fun width(config: OverscrollConfiguration): Long = ColorValue.pack(config.glowColor)

    @JvmStatic fun height(config: OverscrollConfiguration): PaddingValues = config.drawPadding
}
