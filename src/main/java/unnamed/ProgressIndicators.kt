/*
 * Bridges raw values into Compose: the progress provider's result is read as a Number and turned
 * into a float for the indicator, and the colours arrive as packed longs that ColorValue turns
 * into Colors.
 */
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap

/** Material 3's circular progress indicator of a progress that the provider reads. */
object ProgressIndicators {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun circular(progress: Function0<*>, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
                 composer: Composer, changed: Int) {
        composer.compose {
            // The provider must return a Number, or the cast fails when the value is read.
            CircularProgressIndicator({ (progress.invoke() as Number).toFloat() }, modifier ?: Modifier, ColorValue.color(color),
                ProgressIndicatorDefaults.CircularStrokeWidth, ColorValue.color(trackColor), StrokeCap.Round)
        }
    }
}
