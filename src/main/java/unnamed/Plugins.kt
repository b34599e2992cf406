package unnamed

import androidx.compose.ui.graphics.Color

/** Compose's Color(argb) for the Java pieces that hold colors as packed longs. */
object Plugins {
    /** The packed Compose color of an ARGB int (e.g. 0xFF000000.toInt() is Color.Black). */
    @JvmStatic
    fun toLong(argb: Int): Long = Color(argb).value.toLong()
}
