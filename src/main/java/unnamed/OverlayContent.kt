/*
 * Renders the stop-casting prompt as a composable of the composer and its change flags, and draws
 * nothing when visible is false. A tap on the surrounding box and the cancel button both call
 * onDismiss. The OK button calls onConfirm. The prompt text and button labels come from string
 * resources.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ist.giloo.android.R
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/** The dimmed overlay's content: while visible, the stop-casting question; a tap outside dismisses it. */
class OverlayContent(private val modifier: Modifier, private val onDismiss: Function0<*>, private val visible: Boolean,
                     private val activity: FilmDetailActivity, private val onConfirm: Function0<*>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Returns before composing anything, so a hidden overlay leaves no box to catch taps.
        if (!visible) return
        composer.compose {
            // The box takes the given modifier plus a click handler that calls onDismiss, and it
            // centers the card inside it.
            Box(modifier.clickable { onDismiss.invoke() }, contentAlignment = Alignment.Center) {
                Card(Modifier.padding(32.dp)) {
                    Column(Modifier.padding(16.dp)) {
                        Text(stringResource(R.string.cast_stop_message))
                        Row {
                            // Cancel maps to onDismiss and OK to onConfirm. Both callbacks'
                            // results are discarded.
                            TextButton({ onDismiss.invoke() }) { Text(stringResource(R.string.dialog_cancel)) }
                            TextButton({ onConfirm.invoke() }) { Text(stringResource(android.R.string.ok)) }
                        }
                    }
                }
            }
        }
    }
}
