package unnamed

import androidx.compose.ui.Alignment

/** The start alignment that a spaced arrangement places its children from. */
object ComposeFunction {
    @JvmField val START_ALIGN: Alignment.Horizontal = Alignment.Start
}
