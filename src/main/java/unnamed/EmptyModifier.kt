package unnamed

import androidx.compose.ui.Modifier

/** The empty modifier, which the screens start their modifier chains from. */
object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}
