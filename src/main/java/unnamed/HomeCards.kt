/*
 * Sizes and draws the cards of the home feed's carousels. calculateCardWidth returns 280dp on a
 * wide screen; otherwise it takes off 32dp, perhaps for the outer padding, and keeps three
 * quarters of the rest. For a 400dp screen that is (400 − 32) × 0.75 = 276dp. EpisodeCard shows
 * the episode's cover above its title.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ist.giloo.android.data.model.bean.Episode

/** Width of a card in the home feed's carousels: fixed on wide screens, most of the width else. */
fun calculateCardWidth(isWideScreen: Boolean, screenWidth: Dp): Dp =
    if (isWideScreen) 280.dp else (screenWidth - 32.dp) * 0.75f

/** An episode in a carousel: its cover and title. */
@Composable
fun EpisodeCard(episode: Episode, onClick: () -> Unit, modifier: Modifier) {
    // The click handler goes on top of the caller's modifier, so the whole card responds to taps
    // at whatever size the caller sets.
    Card(modifier = modifier.clickable { onClick() }, shape = MaterialTheme.shapes.small) {
        Column {
            // The cover fills the card's width at a 16:9 ratio. Crop scaling fills that box and
            // cuts off any overflow.
            AsyncImage(
                model = episode.coverUrl,
                contentDescription = episode.title,
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                contentScale = ContentScale.Crop,
            )
            // A missing title becomes an empty line, and a long title is cut to one line ending in
            // an ellipsis.
            Text(
                text = episode.title ?: "",
                modifier = Modifier.padding(8.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
