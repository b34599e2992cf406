/*
 * Reads a string resource by id through a composer.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** A string resource, read in composition. */
object StringResources {
    @JvmStatic fun get(id: Int, composer: Composer): String {
        var text = ""
        // stringResource needs a composition, so its result is captured from inside the lambda.
        composer.compose { text = stringResource(id) }
        return text
    }
}
