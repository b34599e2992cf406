package unnamed

import androidx.compose.ui.text.font.FontWeight

/** Font weights of the Compose screens' texts. */
object FontWeights {
    @JvmField val BOLD: FontWeight = FontWeight.Bold
}
