/*
 * Composable content for an empty page. A full-size column, padded by 24 dp and centred both ways,
 * shows the playlist-not-found text above a back text button. The button's lambda calls
 * onBackClick only when tapped, not during composition.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ist.giloo.android.R

/** The page shown when there is nothing to show (kind 1: a playlist that did not load), with a way back. */
class EmptyContent(private val kind: Int, private val onBackClick: NoArgCallback) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.compose {
            Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
                Text(stringResource(R.string.playlist_not_found))
                TextButton(onClick = { onBackClick() }) { Text(stringResource(R.string.back)) }
            }
        }
    }
}
