package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** An empty space of the modifier's size. */
object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) {
        composer.compose { Spacer(modifier) }
    }
}
